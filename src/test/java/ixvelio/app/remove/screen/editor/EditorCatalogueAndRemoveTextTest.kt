/*
 * Runs the main editor on a drawn picture of dark text against a running backend, covering the
 * filter and sticker catalogues and the remove-text flow. openEditor starts the screen with a
 * service extra and waits for the first GPU render. scanned also marks the network as online, taps
 * scan and waits until the remove button appears. The remove-text tests count dark pixels to tell
 * whether the letters remain. The unlock test drives the ad dialog through the main looper: idling
 * shows it, and idling past its viewing time completes it.
 */
package ixvelio.app.remove.screen.editor

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.test.core.app.ApplicationProvider
import app.dialog.ConfirmDialog
import app.editor2.ScanResult
import com.inmobi.ads.InMobiInterstitial
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.LUTItem
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.AppReset
import testing.RunningBackend
import testing.Screens
import testing.waitUntil

/** The photo editor's catalogues from the backend, and its remove-text tool with its rewarded unlock. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class EditorCatalogueAndRemoveTextTest {
    @get:Rule
    val reset = AppReset()

    @get:Rule
    val backend = RunningBackend()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** A light 300×200 picture with "SALE TODAY" in dark letters. */
    private fun pictureWithText(): Uri {
        // The background's red channel is 235 and the letters' is 20, which is what darkPixels
        // below separates.
        val bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(235, 230, 215)) }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 40f; color = Color.rgb(20, 20, 30) }
        Canvas(bitmap).drawText("SALE TODAY", 20f, 120f, paint)
        val file = File(app.cacheDir, "text.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    private fun openEditor(service: String): MainEditorActivity {
        val intent = Intent(app, MainEditorActivity::class.java).putExtra("uri", pictureWithText()).putExtra("service", service)
        return Screens.open(MainEditorActivity::class.java, intent).also { editor ->
            waitUntil { editor.binding.gpuImageView.renderedBitmap != null }
        }
    }

    /** The editor after its remove-text scan has marked the text. */
    private fun scanned(): MainEditorActivity {
        // The device is online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // The active network is given the internet capability before the editor opens, so the scan
        // runs as online.
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) },
        )
        val editor = openEditor("remove_text")
        editor.binding.scanButton.performClick()
        waitUntil { editor.binding.removeTextButton.isVisible }
        return editor
    }

    private fun darkPixels(bitmap: Bitmap): Int {
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // Counts pixels whose red channel is below 100: the letters (red 20) count and the
        // background (red 235) does not, while anti-aliased edges may fall either side.
        return pixels.count { Color.red(it) < 100 }
    }

    private fun shows(editor: MainEditorActivity, text: String): Boolean {
        // Depth-first search from the content view for a TextView whose text is exactly this
        // string.
        fun find(view: android.view.View): Boolean = (view is TextView && view.text == text) ||
            (view is ViewGroup && (0 until view.childCount).any { find(view.getChildAt(it)) })
        return find(editor.findViewById<android.view.View>(android.R.id.content)!!)
    }

    @Test
    fun theCataloguesComeFromTheBackendAndAPremiumFilterTakesThePremiumPath() {
        val editor = openEditor("editor_preview")
        // The cast inside any fails if a tab is not a LUTItem; the wait ends once a premium filter
        // has arrived.
        waitUntil { editor.viewModel.editorState.value.filterTabs.any { (it as LUTItem).premium == true } }
        // single requires exactly one premium filter in the catalogue.
        val sepia = editor.viewModel.editorState.value.filterTabs.filterIsInstance<LUTItem>().single { it.premium == true }
        assertEquals("Film" to "Sepia", sepia.category to sepia.name)
        editor.binding.tabStickers.performClick()
        // One sticker tab per folder of assets/graphics.
        waitUntil { editor.viewModel.stickers.value.size == 7 }

        // A free user may try the premium filter; saving it opens the premium offer.
        editor.onFilterSelected(sepia)
        // Choosing the premium filter as a free user marks the edit as locked rather than refusing
        // it.
        waitUntil { editor.viewModel.editorState.value.isPremiumLocked }
        editor.binding.saveButton.performClick()
        // Saving a locked edit shows a ConfirmDialog instead of writing the image.
        waitUntil { editor.supportFragmentManager.fragments.any { it is ConfirmDialog } }
    }

    @Test
    fun theScanMarksTheTextAndItsRemovalErasesIt() {
        val editor = scanned()

        assertEquals(ScanResult.SUGGESTION_FOUND, editor.viewModel.scanResultState.value)
        assertTrue(shows(editor, editor.getString(R.string.remove_text_found_message)))
        val picture = editor.viewModel.imageProcessor.getScanBitmap()!!
        // The scan bitmap holds more than 500 dark pixels, so the text is there, while the image
        // view's bitmap holds none.
        assertTrue(darkPixels(picture) > 500)
        assertEquals(0, darkPixels(editor.binding.imageView.getBitmap()!!))
    }

    @Test
    fun theRemovalIsUnlockedByWatchingTheWholeAd() {
        val editor = scanned()
        val original = editor.viewModel.editorState.value.editingUri

        // Closed early: nothing is removed, and a warning says why.
        editor.binding.removeTextButton.performClick()
        // Idling runs the click's posted work, so the ad dialog is showing before its views are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // The ad's content is a LinearLayout whose second child is the button that closes it
        // early.
        val ad = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as LinearLayout
        (ad.getChildAt(1) as Button).performClick()
        waitUntil { shows(editor, editor.getString(R.string.toast_not_watch_ads)) }
        // After the early close, the edited image is still the original.
        assertEquals(original, editor.viewModel.editorState.value.editingUri)

        // Watched to its end: the picture without the text becomes the edited one.
        editor.binding.removeTextButton.performClick()
        // Idling 100 ms past the ad's viewing time lets it run to its end, which unlocks the
        // removal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(InMobiInterstitial.VIEW_MILLIS + 100))
        waitUntil { editor.viewModel.editorState.value.editingUri != original }
        val edited = android.graphics.BitmapFactory.decodeFile(editor.viewModel.editorState.value.editingUri.path)
        // The newly edited file has no dark pixels left.
        assertEquals(0, darkPixels(edited))
        // Once the removal is done, the remove button is hidden.
        waitUntil { !editor.binding.removeTextButton.isVisible }
    }
}
