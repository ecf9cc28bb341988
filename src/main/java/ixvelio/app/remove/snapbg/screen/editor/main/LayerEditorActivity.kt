/*
 * Hosts the layer canvas (EditorPreviewView) and wires its selection, delete, edit and "more"
 * callbacks to the other screens. Text typing and the cut-out editor are separate activities whose
 * results come back through two launchers; editedLayerId remembers which layer each result belongs
 * to, so it must be set before either launcher starts. The cut-out result is passed through the
 * view model's removeBackgroundItem and picked up by a collector started in onCreate, which swaps
 * that layer's image. Saving draws the layer container into a bitmap and hands it to the view
 * model.
 */
package ixvelio.app.remove.snapbg.screen.editor.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.editor.BaseActivity
import layers.LayerEditorViewModel
import com.airbnb.epoxy.EpoxyRecyclerView
import imageutils.ImageLayerView
import imageutils.TextLayerView
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.editor.addtext.EditorTextStyle
import ixvelio.app.remove.screen.editor.addtext.input.TextInputActivity
import ixvelio.app.remove.screen.skywizard.ProvisionSupplier
import ixvelio.app.remove.snapbg.data.template.Template
import ixvelio.app.remove.snapbg.screen.backgroundgeneration.BackgroundGenerationActivity
import ixvelio.app.remove.snapbg.screen.cutout.editor.SnapBgRemoveBackgroundMainEditorActivity
import ixvelio.app.remove.snapbg.screen.editor.addtext.AddTextController
import ixvelio.app.remove.snapbg.screen.editor.common.TextItem
import ixvelio.app.remove.snapbg.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.remove.snapbg.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.remove.snapbg.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.remove.snapbg.screen.editor.main.preview.EditorPreviewView
import ixvelio.app.remove.snapbg.screen.home.SnapBGRemoveBackgroundItem
import ixvelio.app.remove.snapbg.screen.removebg.RemovedImageData
import jaldera.selectViewById
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import layer.OutlineConfig
import layer.ShadowConfig
import java.io.File

/**
 * The template (layer) editor: the template's background (extra "data", or the image at "ARG_BACKGROUND_PATH")
 * with the subject cut-out (the template's background mask) as a layer; layers are selected, moved, scaled and
 * rotated on the canvas, get an outline or a shadow, and text is added in a preset style and typed. "More" opens an
 * image layer in the cut-out editor, whose result replaces it; Save keeps the composed picture.
 */
class LayerEditorActivity : BaseActivity() {
    override val viewModel: LayerEditorViewModel by viewModel()
    lateinit var preview: EditorPreviewView
    /**
     * Built on first use and cast to AddTextController.
     */
    private val addTextController by lazy { ProvisionSupplier(4).invoke() as AddTextController }
    private var subjectUri: Uri? = null

    /** The image layer open in the cut-out editor, and the text layer being typed. */
    private var editedLayerId = View.NO_ID

    /**
     * Any result carrying a "data" item is passed to the view model, whatever the result code; the
     * collector in onCreate applies it.
     */
    private val cutoutLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        @Suppress("DEPRECATION")
        result.data?.getParcelableExtra<SnapBGRemoveBackgroundItem>("data")?.let { viewModel.setRemoveBackgroundItem(it) }
    }

    /**
     * The layer is looked up by the id stored when editing began; a removed layer or a cancelled
     * input changes nothing.
     */
    private val textLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val text = result.data?.getStringExtra("text_value")
        val layer = preview.layerContainerView.findViewById<View>(editedLayerId) as? TextLayerView
        if (result.resultCode != Activity.RESULT_OK || text == null || layer == null) return@registerForActivityResult
        // Clearing all the text deletes the layer through the same callback as the delete button;
        // otherwise only the text changes, and the style stays.
        if (text.isEmpty()) preview.deleteCallback?.invoke(layer)
        else layer.textItem?.let { preview.updateLayer(EditorMenuTextItem(layer.id, it.copy(text = text))) }
    }

    /**
     * setContentView has to come first, since every requireViewById below looks up views in that
     * layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layer_editor)
        preview = ActivityCompat.requireViewById(this, R.id.layer_preview)
        @Suppress("DEPRECATION")
        val template = intent.getParcelableExtra<Template>("data") ?: Template()
        val ratio = template.aspectRatio
        // A 4 by 5 ratio gives the preview a "4:5" dimension ratio; with either side 0 the
        // layout's own ratio is kept.
        if (ratio.width > 0 && ratio.height > 0) {
            (preview.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "${ratio.width}:${ratio.height}"
        }
        // A path passed in the intent wins over the template's own background path.
        val backgroundPath = intent.getStringExtra(ARG_BACKGROUND_PATH) ?: template.background?.image?.path
        // The default colour is opaque white. A path containing "://" is parsed as a Uri as it is;
        // a plain path such as "/x/bg.png" becomes a file Uri.
        preview.addLayer(EditorMenuBackgroundItem(preview.backgroundId, template.background?.color ?: "#FFFFFFFF", backgroundPath?.let { if (it.contains("://")) Uri.parse(it) else Uri.fromFile(File(it)) }))
        // The subject layer exists only when the template has a mask URL.
        subjectUri = template.backgroundMaskUrl?.let(Uri::parse)
        subjectUri?.let {
            val id = View.generateViewId()
            preview.addLayer(EditorMenuImageItem(id, it))
            // The subject is selected at once unless the caller asked for the background to be
            // selected.
            if (!intent.getBooleanExtra("ARG_BACKGROUND_SELECTED", false)) lifecycleScope.launch { preview.selectViewById(id) }
        }

        // Tapping the background only clears the selection. Tapping another layer clears it first,
        // then selects that layer.
        preview.onSingTapListener = { view, _ ->
            if (view == preview.layerContainerView.backgroundView) preview.clearSelection()
            else lifecycleScope.launch { preview.clearSelection(); preview.selectViewById(view.id) }
        }
        preview.deleteCallback = { view ->
            preview.layerContainerView.removeView(view)
            preview.clearSelection()
        }
        // The id is stored before launching, so textLauncher can find the layer afterwards; a
        // non-text layer opens the input empty.
        preview.editCallback = { view ->
            editedLayerId = view.id
            val text = (view as? TextLayerView)?.textItem?.text.orEmpty()
            textLauncher.launch(Intent(this, TextInputActivity::class.java).putExtra("text_value", text).putExtra("text_style", EditorTextStyle()))
        }
        preview.moreCallback = { view, _ -> if (view is ImageLayerView) openCutoutEditor(view) else showTextStyles() }
        lifecycleScope.launch {
            // The held item is cleared as soon as it is taken, so each result is applied once.
            viewModel.removeBackgroundItem.filterNotNull().collect { item ->
                viewModel.removeBackgroundItem.value = null
                val layer = preview.layerContainerView.findViewById<View>(editedLayerId) as? ImageLayerView
                // The cut-out editor hands back the file's path (as a Uri without a scheme).
                val cutout = item.originUri?.path?.let { Uri.fromFile(File(it)) } ?: return@collect
                // copy changes only the image, so the layer keeps its outline, shadow and
                // transform.
                layer?.data?.let { preview.updateLayer(it.copy(imageUri = cutout)) }
            }
        }

        val styles = ActivityCompat.requireViewById<EpoxyRecyclerView>(this, R.id.rv_text_styles)
        @Suppress("UNCHECKED_CAST")
        addTextController.items = ProvisionSupplier(3).invoke() as List<TextItem>
        addTextController.callbacks = { item -> addText(item) }
        styles.setController(addTextController)
        click(R.id.btn_add_text) { showTextStyles() }
        // Toggles the outline on the selected image layer: size 0 becomes 12, any size above 0
        // becomes 0. Text layers and an empty selection are ignored.
        click(R.id.btn_outline) {
            (selectedLayer() as? ImageLayerView)?.let { it.data = it.data?.copy(outline = OutlineConfig(if (it.outline.size > 0) 0 else OUTLINE_SIZE)) }
        }
        // Toggles the shadow the same way (radius 0 ↔ 16), always with an 8, 8 offset.
        click(R.id.btn_shadow) {
            (selectedLayer() as? ImageLayerView)?.let { it.data = it.data?.copy(shadow = ShadowConfig(if (it.shadow.radius > 0) 0 else SHADOW_RADIUS, offsetX = 8f, offsetY = 8f)) }
        }
        // subjectUri can be null when the template had no mask.
        click(R.id.btn_generate) { startActivity(BackgroundGenerationActivity.newIntent(this, subjectUri)) }
        click(R.id.btn_save) { save() }
    }

    /** The cut-out editor on [layer]'s picture, which is its own mask (its clear part is the removed background). */
    private fun openCutoutEditor(layer: ImageLayerView) {
        // A layer without an image does not open the editor, and editedLayerId is left as it was.
        val uri = layer.data?.imageUri ?: return
        editedLayerId = layer.id
        cutoutLauncher.launch(Intent(this, SnapBgRemoveBackgroundMainEditorActivity::class.java).putExtra("data", RemovedImageData(uri, uri)))
    }

    /** Saves the composed picture (the layers, without the selection's frame and menu) and shows it saved. */
    private fun save() {
        val canvas = preview.layerContainerView
        // Bitmap.createBitmap throws on a zero size, so nothing is saved before the canvas has
        // been laid out.
        if (canvas.width <= 0 || canvas.height <= 0) return
        // ARGB_8888 keeps transparent pixels. The picture is captured before the loading dialog
        // appears.
        val picture = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888).also { canvas.draw(Canvas(it)) }
        showLoading()
        lifecycleScope.launch {
            val result = viewModel.save(picture)
            dismissLoadingDialog()
            // A null result shows the API error. Otherwise the saved dialog's share action
            // receives the saved Uri.
            if (result == null) showApiError() else showSavedImageDialog(result, { app, saved -> share(app, saved?.savedUri) })
        }
    }

    private fun share(app: String, uri: Uri?) {
        // With no saved Uri the share stops here.
        val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri ?: return)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (app.isNotEmpty()) send.setPackage(app)
        // An empty app name opens the system chooser; a name sends straight to that package.
        startActivity(if (app.isEmpty()) Intent.createChooser(send, null) else send)
    }

    private fun click(id: Int, action: () -> Unit) = ActivityCompat.requireViewById<View>(this, id).setOnClickListener { action() }

    /** The selected layer, if any. */
    fun selectedLayer(): View? = preview.multiTouchListener.selectedView

    private fun showTextStyles() {
        ActivityCompat.requireViewById<View>(this, R.id.rv_text_styles).visibility = View.VISIBLE
    }

    /** Restyles the selected text layer with [item], or adds a text layer in that style and selects it. */
    fun addText(item: TextItem) {
        // Restyling puts the whole style in, including its sample text, so any text typed earlier
        // is replaced; the layer keeps its id.
        val selected = selectedLayer() as? TextLayerView
        if (selected != null) {
            preview.updateLayer(EditorMenuTextItem(selected.id, item))
            return
        }
        // A new view id keeps the layer apart from the others; selecting runs in a coroutine after
        // the layer is added.
        val id = View.generateViewId()
        preview.addLayer(EditorMenuTextItem(id, item))
        lifecycleScope.launch { preview.selectViewById(id) }
    }

    companion object {
        /**
         * Also read in onCreate, where it takes precedence over the template's path.
         */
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
