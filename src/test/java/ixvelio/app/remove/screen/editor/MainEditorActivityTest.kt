/*
 * Opens the main editor on a plain 40 by 30 photo with a running backend and checks that each edit
 * reaches both the rendered pixels and the view model state. openEditor waits for the first GPU
 * render, and centre reads pixel (20, 15) of it. Colour checks therefore compare one known point
 * against the photo's rgb(200, 100, 50). Edits go through the menu views, while results are read
 * from the render, the graphic view's stickers, the editor state and, for saving, the pictures
 * folder and the stored save counter. The last test seeds the counter before opening, so the
 * editor starts one free save short of the limit.
 */
package ixvelio.app.remove.screen.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import app.editor.PremiumViewModel
import dialog.DownloadEnhanceImageFragment
import dialog.UsageLimitDialog
import hx.PreferenceHelper
import ixvelio.app.remove.R
import ixvelio.app.remove.data.SaveCounter
import ixvelio.app.remove.screen.editor.addtext.EditorTextStyle
import ixvelio.app.remove.screen.editor.addtext.input.TextInputActivity
import ixvelio.app.remove.screen.editor.customview.EditorGraphicView
import ixvelio.app.remove.screen.editor.customview.PlacedSticker
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import sticker.TextStickerView
import testing.AppReset
import testing.RunningBackend
import testing.Screens
import testing.waitUntil

/** The photo editor as the picker opens it: the image, its filter and adjustments, stickers, texts, history, save. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainEditorActivityTest {
    @get:Rule
    val reset = AppReset()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @get:Rule
    val backend = RunningBackend()

    /** A 40×30 photo of one colour, as the picker hands it on (a file of the app's cache). */
    private fun photo(color: Int = Color.rgb(200, 100, 50)): Uri {
        // One colour fills the whole photo, so the centre pixel shows an edit's effect
        // independently of position.
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        // The file name is fixed, so each call overwrites the previous photo.
        val file = File(app.cacheDir, "picked.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    private fun openEditor(uri: Uri = photo()): MainEditorActivity {
        val intent = Intent(app, MainEditorActivity::class.java).putExtra("uri", uri).putExtra("service", "editor_preview")
        val editor = Screens.open(MainEditorActivity::class.java, intent)
        waitUntil { editor.binding.gpuImageView.renderedBitmap != null }
        return editor
    }

    private fun MainEditorActivity.centre(): Int = binding.gpuImageView.renderedBitmap!!.getPixel(20, 15)

    private fun MainEditorActivity.graphicView() = binding.editorLayout.canvasLayout.graphicView as EditorGraphicView

    /**
     * Allows a difference of up to 3 in one channel value.
     */
    private fun near(expected: Int, actual: Int) = abs(expected - actual) <= 3

    /**
     * Depth-first: returns this view when it is a TextView with the exact text, else the first
     * match among its children in order, or null.
     */
    private fun View.textChild(text: String): View? =
        if (this is TextView && this.text == text) this
        else (this as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).textChild(text) } }

    @Test
    fun thePickedImageShowsInTheEditor() {
        val editor = openEditor()

        assertEquals(40, editor.binding.gpuImageView.renderedBitmap!!.width)
        assertEquals(Color.rgb(200, 100, 50), editor.centre())
        // Nothing has been edited yet, so the history is empty and undo is off.
        assertFalse(editor.binding.undoButton.isEnabled)
    }

    @Test
    fun aFilterAndAnAdjustmentChangeThePixels() {
        val editor = openEditor()

        // The Mono filter of the catalogue that ships with the app turns the photo grey.
        editor.binding.tabFilters.performClick()
        waitUntil { editor.binding.editorMenuView.menuFilter.textChild("Mono") != null }
        editor.binding.editorMenuView.menuFilter.textChild("Mono")!!.performClick()
        // The wait ends once red equals blue, that is, once the render has turned grey.
        waitUntil { Color.red(editor.centre()) == Color.blue(editor.centre()) }
        val grey = Color.red(editor.centre())
        // Worked: the luma weights give 0.299 × 200 + 0.587 × 100 + 0.114 × 50 = 124.2, and the
        // grey must lie within 6 of it.
        assertTrue("grey $grey", abs(grey - (0.299 * 200 + 0.587 * 100 + 0.114 * 50)) < 6)

        // More brightness lifts every channel by the same amount.
        editor.binding.tabAdjust.performClick()
        editor.binding.editorMenuView.menuAdjust.adjust("brightness", 0.2f)
        waitUntil { Color.red(editor.centre()) > grey + 40 }
        // Worked: brightness 0.2 adds 0.2 × 255 = 51 to every channel, so a grey near 124 becomes
        // about 175, within 3.
        assertTrue(near(grey + 51, Color.red(editor.centre())))
        assertEquals(Color.red(editor.centre()), Color.green(editor.centre()))
        // Only the brightness is held in the adjust state's values; the filter is not part of this
        // map.
        assertEquals(mapOf("brightness" to 0.2f), editor.viewModel.editorState.value.adjustState!!.values)
    }

    @Test
    fun aStickerAndATextAreAddedOverTheImage() {
        val editor = openEditor()

        editor.binding.tabStickers.performClick()
        // The sticker catalogue that ships with the app (the backend has none to offer).
        val stickers = editor.binding.editorMenuView.menuSticker.getChildAt(0) as android.view.ViewGroup
        waitUntil { stickers.childCount > 0 }
        stickers.getChildAt(0).performClick()
        // A placed sticker carries a PlacedSticker tag on the graphic view, and the editor state
        // must then hold exactly one sticker.
        waitUntil { editor.graphicView().stickers.any { it.tag is PlacedSticker } }
        assertEquals(1, editor.viewModel.editorState.value.stickerState!!.stickers.size)

        // Add text opens the text input; its text is placed on the image.
        editor.binding.tabText.performClick()
        editor.binding.editorMenuView.menuText.addTextButton.performClick()
        var input: Intent? = null
        // Polls for the started-for-result intent and keeps it, so the reply below is matched to
        // that same request.
        waitUntil { shadowOf(editor).nextStartedActivityForResult?.also { input = it.intent } != null }
        assertEquals(TextInputActivity::class.java.name, input!!.component!!.className)
        val style = EditorTextStyle()
        // Replies as the input screen would: the text under "text_value" and the style under
        // "text_style".
        shadowOf(editor).receiveResult(
            input, Activity.RESULT_OK, Intent().putExtra("text_value", "Hello").putExtra("text_style", style),
        )
        val text = editor.graphicView().stickers.filterIsInstance<TextStickerView>().single()
        assertEquals("Hello", text.text.toString())
        // The style is matched by id, not by instance.
        assertEquals(style.id, text.editorTextStyle!!.id)
        // The overlay that a save draws over the photo holds both.
        assertNotNull(editor.binding.editorView.getOverlayBitmap())
    }

    @Test
    fun undoAndRedoStepThroughTheHistory() {
        val editor = openEditor()
        val original = editor.centre()
        editor.binding.tabAdjust.performClick()
        editor.binding.editorMenuView.menuAdjust.adjust("brightness", -0.3f)
        // A brightness of -0.3 darkens the photo; the first changed render is kept below as the
        // colour redo must bring back.
        waitUntil { editor.centre() != original }
        val darker = editor.centre()
        assertTrue(editor.binding.undoButton.isEnabled)

        editor.binding.undoButton.performClick()
        waitUntil { editor.centre() == original }
        // Undoing the only step clears the adjust state and leaves nothing to undo, while redo
        // becomes available.
        assertNull(editor.viewModel.editorState.value.adjustState)
        assertFalse(editor.binding.undoButton.isEnabled)
        assertTrue(editor.binding.redoButton.isEnabled)

        editor.binding.redoButton.performClick()
        waitUntil { editor.centre() == darker }
        assertEquals(mapOf("brightness" to -0.3f), editor.viewModel.editorState.value.adjustState!!.values)
        // After redo the step is back on top of the history, so nothing is left to redo.
        assertFalse(editor.binding.redoButton.isEnabled)
    }

    @Test
    fun aFreeSaveIsCountedAndRefusedPastTheDailyLimit() {
        // Two of the three free editor previews of today are used.
        runBlocking { PreferenceHelper.saveCounter(SaveCounter(System.currentTimeMillis(), 0, 2)) }
        val editor = openEditor()
        // Waits until the editor has loaded the stored counter, so the save below counts up from
        // 2.
        waitUntil { editor.viewModel.saveCounter?.editorPreview == 2 }
        editor.binding.tabAdjust.performClick()
        editor.binding.editorMenuView.menuAdjust.adjust("brightness", 0.2f)
        waitUntil { editor.viewModel.editorState.value.adjustState != null }

        editor.binding.saveButton.performClick()
        waitUntil { editor.supportFragmentManager.findFragmentByTag("DownloadEnhanceImageFragment")?.view != null }
        val download = editor.supportFragmentManager.findFragmentByTag("DownloadEnhanceImageFragment") as DownloadEnhanceImageFragment
        // The positive button of the download dialog starts the save.
        download.requireView().findViewById<Button>(R.id.dialog_positive)!!.performClick()

        // The image is written to the pictures folder and the saved-image dialog reports it.
        val saved = File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "IxveLio")
        // Both must hold: a file exists in the folder, and the saved-image dialog has a Uri.
        waitUntil { saved.listFiles().orEmpty().isNotEmpty() && editor.saveDialog?.savedUri != null }
        // It is the edited image: the adjustment is drawn into it.
        val image = android.graphics.BitmapFactory.decodeFile(saved.listFiles()!!.single().path)
        assertEquals(40, image.width)
        // Worked: only the adjustment was applied to the original photo, so green goes from 100 to
        // 100 + 51 = 151, within 3.
        assertTrue(near(100 + 51, Color.green(image.getPixel(20, 15))))
        // The save raises the count to 3, which reaches the limit for "editor_preview".
        waitUntil { editor.viewModel.saveCounter?.editorPreview == 3 }
        assertTrue(PremiumViewModel.isLimitReached(editor.viewModel, "editor_preview"))

        // The next save is refused.
        editor.saveDialog!!.dismissAllowingStateLoss()
        // The editor state's limit flag must be set before the next tap.
        waitUntil { editor.viewModel.editorState.value.reachLimit }
        editor.binding.saveButton.performClick()
        waitUntil { editor.supportFragmentManager.fragments.any { it is UsageLimitDialog } }
        // The refused save writes no second file.
        assertEquals(1, saved.listFiles()!!.size)
        // No download dialog is added and visible after the refused save.
        assertTrue(editor.supportFragmentManager.fragments.none { it is DownloadEnhanceImageFragment && (it as DialogFragment).isAdded && it.isVisible })
    }
}
