/*
 * Checks the AI style screens against the running backend. A tile tap sends the portrait off, the
 * returned bitmap becomes the job's result and the preview, and save writes it at the photo's
 * size. The helpers share one flow: open writes a drawn portrait and starts the screen with its
 * Uri under "uri", and choose waits for a tile and then for a new result object. Then saves waits
 * for the save dialog before decoding the saved file. The last test closes the backend's server
 * first, so the call fails and no result is set.
 */
package ixvelio.app.remove.screen.aistyle

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.Button
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import app.alert.ErrorDialog
import ixvelio.app.remove.screen.aiart.AiArtActivity
import ixvelio.app.remove.screen.restore.RestorationActivity
import ixvelio.app.remove.screen.restyle.RestyleActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import restoration.RestorationFragment
import testing.AppReset
import testing.RunningBackend
import testing.Screens
import testing.waitUntil

/** The AI style screens make the picked photo in the chosen style through the backend, show it and save it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiStyleScreensTest {
    @get:Rule
    val reset = AppReset()

    @get:Rule
    val backend = RunningBackend()

    /** Opens [type] on a 120 x 160 portrait (pale sky, dark hair, a face, a green shirt), as the picker does. */
    private fun <T : AiStyleActivity> open(type: Class<T>): T {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val photo = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888)
        Canvas(photo).apply {
            drawColor(Color.rgb(190, 215, 240))
            drawOval(20f, 10f, 100f, 90f, Paint().apply { color = Color.rgb(58, 42, 32) })
            drawOval(32f, 40f, 88f, 115f, Paint().apply { color = Color.rgb(224, 160, 128) })
            drawRect(0f, 125f, 120f, 160f, Paint().apply { color = Color.rgb(46, 139, 87) })
        }
        // The portrait is saved as a lossless PNG in the cache under a fixed name, so each test
        // overwrites the last one's file.
        val file = File(app.cacheDir, "portrait.png").apply { outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        return Screens.open(type, Intent(app, type).putExtra("uri", Uri.fromFile(file)))
    }

    /**
     * Matches the tile's exact text; first throws if no child has it, and every child must be a
     * TextView or the cast fails.
     */
    private fun tile(activity: AiStyleActivity, name: String) =
        activity.styles.children.first { (it as TextView).text == name }

    /** Taps the style tile [name] and returns the backend's new result, which the screen shows. */
    private fun choose(activity: AiStyleActivity, name: String): Bitmap {
        waitUntil(activity) { activity.styles.children.any { (it as TextView).text == name } }
        // The previous result is kept so the wait below can tell a fresh answer from the one
        // already shown.
        val before = activity.job.state.value.result
        tile(activity, name).performClick()
        // Identity, not equality, is compared: any new bitmap object ends the wait, while a null
        // result keeps it waiting.
        waitUntil(activity) { activity.job.state.value.result.let { it != null && it !== before } }
        // The returned bitmap must have the same pixels as the preview's drawable, so the screen
        // shows exactly what the job holds.
        return activity.job.state.value.result!!.also { assertTrue(it.sameAs(shown(activity))) }
    }

    private fun shown(activity: AiStyleActivity) = (activity.preview.drawable as BitmapDrawable).bitmap

    /** Save writes the result shown, at the photo's size, and opens the save dialog. */
    private fun saves(activity: AiStyleActivity) {
        activity.saveButton.performClick()
        waitUntil(activity) { activity.saveDialog != null }
        // savedUri is a file Uri, so its path is decoded directly; a null savedUri fails the test.
        val saved = BitmapFactory.decodeFile(activity.job.state.value.savedUri!!.path)
        assertEquals(120 to 160, saved.width to saved.height)
    }

    @Test
    fun chosenStyleIsShownSavedAndHandedToTryOn() {
        val activity = open(AiArtActivity::class.java)
        // Before any style is chosen, the preview shows the picked photo itself.
        assertTrue(shown(activity).sameAs(activity.job.state.value.photo))
        val cel = choose(activity, "Cel")
        val ink = choose(activity, "Ink")
        assertFalse(cel.sameAs(ink))
        // Choosing a second tile moves the selection: only the last tapped tile is selected.
        assertTrue(tile(activity, "Ink").isSelected && !tile(activity, "Cel").isSelected)
        saves(activity)

        activity.panel.children.first { it is Button }.performClick()
        waitUntil(activity) { activity.confirmDialog != null }
        // onOk is invoked directly instead of tapping the dialog's button.
        activity.confirmDialog!!.onOk!!.invoke()
        val tryOn = shadowOf(activity).nextStartedActivity.dataString!!
        // The link must start with the try-on scheme and end with the id of the last chosen style,
        // Ink; the link itself is the assert message.
        assertTrue(tryOn, tryOn.startsWith("fitroom://open-image?") && tryOn.endsWith("data_id=anime-ink"))
    }

    @Test
    fun photoWithoutStylesIsRestored() {
        val activity = open(RestorationActivity::class.java)
        waitUntil(activity) { activity.job.state.value.photo != null && activity.panel.childCount > 0 }
        // Restoration offers no style tiles, so the first Button of the panel starts the job.
        activity.panel.children.filterIsInstance<Button>().first().performClick()
        waitUntil(activity) { activity.supportFragmentManager.findFragmentById(activity.panel.id) is RestorationFragment }
        // Once the restoration panel is in place, the preview no longer matches the photo, so a
        // restored result is shown.
        assertFalse(shown(activity).sameAs(activity.job.state.value.photo))
        saves(activity)
    }

    @Test
    fun failedCallShowsTheErrorDialog() {
        val activity = open(RestyleActivity::class.java)
        waitUntil(activity) { activity.styles.childCount > 0 }
        // The server is closed only after the tiles have loaded, so it is the tap's own request
        // that fails.
        backend.server.close()
        activity.styles.getChildAt(0).performClick()
        waitUntil(activity) { activity.supportFragmentManager.fragments.any { it is ErrorDialog } }
        assertNull(activity.job.state.value.result)
    }
}
