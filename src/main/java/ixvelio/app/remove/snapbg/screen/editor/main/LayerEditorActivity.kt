package ixvelio.app.remove.snapbg.screen.editor.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import app.editor.BaseActivity
import com.airbnb.epoxy.EpoxyRecyclerView
import imageutils.ImageLayerView
import imageutils.TextLayerView
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.skywizard.ProvisionSupplier
import ixvelio.app.remove.snapbg.data.template.Template
import ixvelio.app.remove.snapbg.screen.backgroundgeneration.BackgroundGenerationActivity
import ixvelio.app.remove.snapbg.screen.editor.addtext.AddTextController
import ixvelio.app.remove.snapbg.screen.editor.common.TextItem
import ixvelio.app.remove.snapbg.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.remove.snapbg.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.remove.snapbg.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.remove.snapbg.screen.editor.main.preview.EditorPreviewView
import jaldera.selectViewById
import kotlinx.coroutines.launch
import layer.OutlineConfig
import layer.ShadowConfig
import java.io.File

/**
 * The template (layer) editor: the template's background (extra "data", or the image at "ARG_BACKGROUND_PATH")
 * with the subject cut-out (the template's background mask) as a layer; layers are selected, moved, scaled and
 * rotated on the canvas, get an outline or a shadow, and text is added in a preset style.
 */
class LayerEditorActivity : BaseActivity() {
    lateinit var preview: EditorPreviewView
    private val addTextController by lazy { ProvisionSupplier(4).invoke() as AddTextController }
    private var subjectUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layer_editor)
        preview = ActivityCompat.requireViewById(this, R.id.layer_preview)
        @Suppress("DEPRECATION")
        val template = intent.getParcelableExtra<Template>("data") ?: Template()
        val ratio = template.aspectRatio
        if (ratio.width > 0 && ratio.height > 0) {
            (preview.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "${ratio.width}:${ratio.height}"
        }
        val backgroundPath = intent.getStringExtra(ARG_BACKGROUND_PATH) ?: template.background?.image?.path
        preview.addLayer(EditorMenuBackgroundItem(preview.backgroundId, template.background?.color ?: "#FFFFFFFF", backgroundPath?.let { if (it.contains("://")) Uri.parse(it) else Uri.fromFile(File(it)) }))
        subjectUri = template.backgroundMaskUrl?.let(Uri::parse)
        subjectUri?.let { preview.addLayer(EditorMenuImageItem(View.generateViewId(), it)) }

        preview.onSingTapListener = { view, _ ->
            if (view == preview.layerContainerView.backgroundView) preview.clearSelection()
            else lifecycleScope.launch { preview.clearSelection(); preview.selectViewById(view.id) }
        }
        preview.deleteCallback = { view ->
            preview.layerContainerView.removeView(view)
            preview.clearSelection()
        }
        preview.editCallback = { showTextStyles() }

        val styles = ActivityCompat.requireViewById<EpoxyRecyclerView>(this, R.id.rv_text_styles)
        @Suppress("UNCHECKED_CAST")
        addTextController.items = ProvisionSupplier(3).invoke() as List<TextItem>
        addTextController.callbacks = { item -> addText(item) }
        styles.setController(addTextController)
        click(R.id.btn_add_text) { showTextStyles() }
        click(R.id.btn_outline) {
            (selectedLayer() as? ImageLayerView)?.let { it.data = it.data?.copy(outline = OutlineConfig(if (it.outline.size > 0) 0 else OUTLINE_SIZE)) }
        }
        click(R.id.btn_shadow) {
            (selectedLayer() as? ImageLayerView)?.let { it.data = it.data?.copy(shadow = ShadowConfig(if (it.shadow.radius > 0) 0 else SHADOW_RADIUS, offsetX = 8f, offsetY = 8f)) }
        }
        click(R.id.btn_generate) { startActivity(BackgroundGenerationActivity.newIntent(this, subjectUri)) }
    }

    private fun click(id: Int, action: () -> Unit) = ActivityCompat.requireViewById<View>(this, id).setOnClickListener { action() }

    /** The selected layer, if any. */
    fun selectedLayer(): View? = preview.multiTouchListener.selectedView

    private fun showTextStyles() {
        ActivityCompat.requireViewById<View>(this, R.id.rv_text_styles).visibility = View.VISIBLE
    }

    /** Restyles the selected text layer with [item], or adds a text layer in that style and selects it. */
    fun addText(item: TextItem) {
        val selected = selectedLayer() as? TextLayerView
        if (selected != null) {
            preview.updateLayer(EditorMenuTextItem(selected.id, item))
            return
        }
        val id = View.generateViewId()
        preview.addLayer(EditorMenuTextItem(id, item))
        lifecycleScope.launch { preview.selectViewById(id) }
    }

    companion object {
        const val ARG_BACKGROUND_PATH = "ARG_BACKGROUND_PATH"
        private const val OUTLINE_SIZE = 12
        private const val SHADOW_RADIUS = 16

        /** The editor for [template]; a generated background's file path goes along, as the template's parcel leaves it out. */
        fun newIntent(context: Context, template: Template, backgroundSelected: Boolean, stockOpen: Boolean): Intent =
            Intent(context, LayerEditorActivity::class.java)
                .putExtra("data", template)
                .putExtra("ARG_BACKGROUND_SELECTED", backgroundSelected)
                .putExtra("ARG_BACKGROUND_STOCK_OPEN", stockOpen)
                .putExtra(ARG_BACKGROUND_PATH, template.background?.image?.path)
    }
}
