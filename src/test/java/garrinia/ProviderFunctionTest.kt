/*
 * Opens the snap-bg cut-out editor with two small PNGs in its intent and takes its view model once
 * the main looper is idle. It then recreates the activity and checks that the new instance returns
 * the very same view model object. NATIVE graphics mode makes Bitmap and Canvas really draw, so
 * the files written are real images.
 */
package garrinia

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.snapbg.screen.cutout.editor.SnapBgRemoveBackgroundMainEditorActivity
import ixvelio.app.remove.passportmaker.writePng
import ixvelio.app.remove.snapbg.screen.removebg.RemovedImageData
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.AppReset
import testing.Screens

/** The snap-bg cut-out editor's view model comes from Koin into the activity's store, so it outlives a recreation. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProviderFunctionTest {
    @get:Rule
    val reset = AppReset()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Fills a 20 × 20 bitmap with one color and writes it to the cache with writePng, returning
     * its file uri.
     */
    private fun png(name: String, color: Int) =
        writePng(app, name, Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).also { Canvas(it).drawColor(color) })

    @Test
    fun editorViewModelOutlivesRecreation() {
        // Two different images, an origin and a mask, passed as the editor's data extra.
        val data = RemovedImageData(png("origin.png", Color.BLUE), png("mask.png", Color.WHITE))
        val intent = Intent(app, SnapBgRemoveBackgroundMainEditorActivity::class.java).putExtra("data", data)
        val controller = Screens.track(Robolectric.buildActivity(SnapBgRemoveBackgroundMainEditorActivity::class.java, intent)).setup()
        // Runs posted work, so the view model has been created and has started loading before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = controller.get().viewModel

        // Recreation keeps the activity's ViewModelStore across the change, so the same view model
        // must come back.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(viewModel, controller.get().viewModel)
    }
}
