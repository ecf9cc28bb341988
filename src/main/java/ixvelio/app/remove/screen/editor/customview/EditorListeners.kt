package ixvelio.app.remove.screen.editor.customview

import app.remove.model.SnapService
import ixvelio.app.remove.network.model.LUTItem
import ixvelio.app.remove.snapbg.screen.home.list.TemplateItem

/** The editor menu's picks as the editor handles them: a LUT filter (null for none) and a tool. */
interface EditorMenuListener {
    fun onLutSelected(item: LUTItem?)

    fun onToolSelected(service: SnapService)
}

/** What EditorMenuView reports to its screen: a tool, a filter, and its template and sticker picks. */
interface EditorMenuCallbacks : TemplateMenuCallbacks, StickerListener {
    fun onServiceSelected(service: SnapService)

    fun onFilterSelected(item: LUTItem?)
}

/** The preview toolbar's buttons. */
interface PreviewToolbarListener {
    fun onUndo()

    fun onRedo()

    fun onSave()
}

/** A sticker chosen in the sticker menu, as the stickers it adds. */
interface StickerListener {
    fun selectSticker(sticker: StickerState)
}

/** The template menu's actions. */
interface TemplateMenuCallbacks {
    fun revert()

    fun selectMore()

    fun retryLoadingTemplates()

    /** [index] is the template's position in the whole list, across categories. */
    fun selectTemplate(item: TemplateItem, index: Int)

    /** [id] is the id of the chosen category, or null when its tab has none. */
    fun selectTab(id: String?)
}

/** The add-text menu's action. */
fun interface TextMenuCallbacks {
    fun onAddText()
}

/** Hands the template and sticker menus' events on to the callbacks of the [menu] that holds them. */
class ViewEventRelay(private val menu: EditorMenuView) : TemplateMenuCallbacks, StickerListener {
    override fun revert() {
        menu.menuCallbacks()?.revert()
    }

    override fun selectMore() {
        menu.menuCallbacks()?.selectMore()
    }

    override fun retryLoadingTemplates() {
        menu.menuCallbacks()?.retryLoadingTemplates()
    }

    override fun selectTemplate(item: TemplateItem, index: Int) {
        menu.menuCallbacks()?.selectTemplate(item, index)
    }

    override fun selectTab(id: String?) {
        menu.menuCallbacks()?.selectTab(id)
    }

    override fun selectSticker(sticker: StickerState) {
        menu.menuCallbacks()?.selectSticker(sticker)
    }
}
