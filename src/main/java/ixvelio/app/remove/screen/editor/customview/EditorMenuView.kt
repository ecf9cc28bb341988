/*
 * Hosts the editor's bottom menu: it inflates one layout, binds its seven required children, and
 * switches which of them is visible for each editor tab. Two ServicesEpoxyController instances
 * drive the all-tools and portrait-tools lists. Callers push the services, the limit flag and the
 * selected service into both lists, and service taps and filter picks go out through the
 * EditorMenuCallbacks given to setCallbacks. The listeners read that callbacks field only when
 * they fire, so setCallbacks may come after construction, and any event before it is dropped.
 */
package ixvelio.app.remove.screen.editor.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.j4_2
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.bumptech.glide.d_2
import editor.EditorTab
import app.remove.model.SnapService
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.ScrollCenterLayoutManager
import ixvelio.app.remove.screen.editor.adjustment.AdjustMenuView
import ixvelio.app.remove.screen.editor.filter.lut.LutFilterMenuView
import ixvelio.app.remove.screen.editor.stickers.StickerMenuView

class EditorMenuView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding: j4_2

    private val allToolsController: ServicesEpoxyController
    private val portraitToolsController: ServicesEpoxyController

    private var callbacks: EditorMenuCallbacks? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.editor_preview_menu_tools_view, this)

        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // Each required child is looked up and cast to its expected type. A null result throws the
        // NullPointerException built above with the resource name, so a layout that lacks any of
        // these IDs fails at construction rather than later.
        val allTools = d_2.l(R.id.all_tools, this) as EpoxyRecyclerView?
            ?: throw missingView(R.id.all_tools)
        val addTextMenu = d_2.l(R.id.menu_add_text, this) as AddTextMenuView?
            ?: throw missingView(R.id.menu_add_text)
        val adjustMenu = d_2.l(R.id.menu_adjust, this) as AdjustMenuView?
            ?: throw missingView(R.id.menu_adjust)
        val filterMenu = d_2.l(R.id.menu_filter, this) as LutFilterMenuView?
            ?: throw missingView(R.id.menu_filter)
        val stickerMenu = d_2.l(R.id.menu_sticker, this) as StickerMenuView?
            ?: throw missingView(R.id.menu_sticker)
        val templateMenu = d_2.l(R.id.menu_template, this) as TemplateMenuView?
            ?: throw missingView(R.id.menu_template)
        val portraitTools = d_2.l(R.id.portrait_tools, this) as EpoxyRecyclerView?
            ?: throw missingView(R.id.portrait_tools)

        // binding must be assigned here, before the listener setup below, because the
        // menuTemplate, menuFilter and menuSticker getters read from it.
        binding = j4_2(
            this,
            allTools,
            addTextMenu,
            adjustMenu,
            filterMenu,
            stickerMenu,
            templateMenu,
            portraitTools,
            6
        )
        allToolsController = ServicesEpoxyController()
        portraitToolsController = ServicesEpoxyController()

        allTools.layoutManager = ScrollCenterLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // Both controllers forward a tapped service the same way, so the receiver cannot tell
        // which list it came from.
        allToolsController.callbacks = ServicesEpoxyController.Callbacks {
            callbacks?.onServiceSelected(it)
        }
        allTools.setController(allToolsController)

        portraitTools.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        portraitToolsController.callbacks = ServicesEpoxyController.Callbacks {
            callbacks?.onServiceSelected(it)
        }
        portraitTools.setController(portraitToolsController)

        menuTemplate.callbacks = ViewEventRelay(this)
        // Filter picks go straight to EditorMenuCallbacks, while the template and sticker menus go
        // through ViewEventRelay.
        menuFilter.callbacks = {
            callbacks?.onFilterSelected(it)
        }
        menuSticker.setStickerListener(ViewEventRelay(this))
    }

    val menuText: AddTextMenuView
        get() = binding.c as AddTextMenuView

    val menuTemplate: TemplateMenuView
        get() = binding.g as TemplateMenuView

    val menuFilter: LutFilterMenuView
        get() = binding.e as LutFilterMenuView

    val menuAdjust: AdjustMenuView
        get() = binding.d as AdjustMenuView

    val menuSticker: StickerMenuView
        get() = binding.f as StickerMenuView

    fun setCallbacks(callbacks: EditorMenuCallbacks) {
        this.callbacks = callbacks
    }

    /** The callbacks set with setCallbacks, for the relay of the template and sticker menus. */
    internal fun menuCallbacks(): EditorMenuCallbacks? = callbacks

    fun setAllTools(services: List<SnapService>) {
        allToolsController.services = services
    }

    fun setPortraitTools(services: List<SnapService>) {
        portraitToolsController.services = services
    }

    fun setReachLimit(reachLimit: Boolean) {
        allToolsController.reachLimit = reachLimit
        portraitToolsController.reachLimit = reachLimit
    }

    /**
     * The same value goes to both lists. Null matches no service id, so passing null clears any
     * highlight.
     */
    fun setSelectedService(service: String?) {
        allToolsController.selectedService = service
        portraitToolsController.selectedService = service
    }

    /**
     * Each panel is shown only when tab equals its own value, so at most one panel is visible. For
     * example, FILTERS shows the filter menu and sets the other six children to gone.
     */
    fun setSelectedTab(tab: EditorTab) {
        (binding.b as EpoxyRecyclerView).isVisible = tab == EditorTab.TOOLS
        (binding.h as EpoxyRecyclerView).isVisible = tab == EditorTab.PORTRAIT
        menuTemplate.isVisible = tab == EditorTab.TEMPLATES
        menuFilter.isVisible = tab == EditorTab.FILTERS
        menuAdjust.isVisible = tab == EditorTab.ADJUST
        menuSticker.isVisible = tab == EditorTab.STICKERS
        menuText.isVisible = tab == EditorTab.TEXT
    }

    /**
     * Text menu events use their own TextMenuCallbacks, which are set apart from setCallbacks.
     */
    fun setTextMenuCallbacks(callbacks: TextMenuCallbacks) {
        menuText.setCallbacks(callbacks)
    }
}
