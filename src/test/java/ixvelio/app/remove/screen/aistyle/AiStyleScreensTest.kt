package ixvelio.app.remove.screen.aistyle

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.widget.Button
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import app.alert.ErrorDialog
import ixvelio.app.remove.screen.aiart.AiArtActivity
import ixvelio.app.remove.screen.aihair.AiHairActivity
import ixvelio.app.remove.screen.aiskin.AiSkinActivity
import ixvelio.app.remove.screen.restore.RestorationActivity
import ixvelio.app.remove.screen.restyle.RestyleActivity
import java.io.File
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** A 120 x 160 portrait: pale sky, dark hair, a skin-coloured face, a green shirt. */
    private fun <T : AiStyleActivity> open(type: Class<T>): T {
        val photo = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888)
        Canvas(photo).apply {
            drawColor(Color.rgb(190, 215, 240))
            drawOval(20f, 10f, 100f, 90f, Paint().apply { color = Color.rgb(58, 42, 32) })
            drawOval(32f, 40f, 88f, 115f, Paint().apply { color = Color.rgb(224, 160, 128) })
            drawRect(0f, 125f, 120f, 160f, Paint().apply { color = Color.rgb(46, 139, 87) })
        }
        val file = File(app.cacheDir, "portrait.png").apply { outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        return Screens.open(type, Intent(app, type).putExtra("uri", Uri.fromFile(file)))
    }

    /** Taps the style tile [name] and waits for the backend's new result, which shows. */
    private fun choose(activity: AiStyleActivity, name: String): Bitmap {
        waitUntil(activity) { activity.styles.children.any { (it as TextView).text == name } }
        val before = activity.job.state.value.result
        activity.styles.children.first { (it as TextView).text == name }.performClick()
        waitUntil(activity) { activity.job.state.value.result.let { it != null && it !== before } }
        return activity.job.state.value.result!!.also { assertTrue(it.sameAs(bitmap(activity))) }
    }

    private fun bitmap(activity: AiStyleActivity) = (activity.preview.drawable as android.graphics.drawable.BitmapDrawable).bitmap

    /** Save writes the result shown and opens the save dialog. */
    private fun saves(activity: AiStyleActivity) {
        activity.saveButton.performClick()
        waitUntil(activity) { activity.saveDialog != null }
        val saved = BitmapFactory.decodeFile(activity.job.state.value.savedUri!!.path)
        assertEquals(120 to 160, saved.width to saved.height)
    }

    private fun rgb(pixel: Int) = Triple(Color.red(pixel), Color.green(pixel), Color.blue(pixel))

    @Test
    fun animeStylesAreDrawnSavedAndHandedToTryOn() {
        val activity = open(AiArtActivity::class.java)
        val cel = choose(activity, "Cel")
        val ink = choose(activity, "Ink")
        val (r, g, b) = rgb(ink.getPixel(60, 80))
        assertTrue(r == g && g == b)
        assertFalse(cel.sameAs(ink))
        saves(activity)

        activity.panel.children.first { it is Button }.performClick()
        waitUntil(activity) { activity.confirmDialog != null }
        activity.confirmDialog!!.onOk!!.invoke()
        val tryOn = shadowOf(activity).nextStartedActivity
        assertTrue(tryOn.dataString, tryOn.dataString!!.startsWith("fitroom://open-image?") && tryOn.dataString!!.endsWith("data_id=anime-ink"))
    }

    @Test
    fun restyleStylesDiffer() {
        val activity = open(RestyleActivity::class.java)
        val (sr, sg, sb) = rgb(choose(activity, "Sepia").getPixel(60, 140))
        assertTrue(sr > sg && sg > sb)
        val (nr, ng, nb) = rgb(choose(activity, "Noir").getPixel(60, 140))
        assertTrue(nr == ng && ng == nb)
        saves(activity)
    }

    @Test
    fun hairIsRecolouredInTheChosenColour() {
        val activity = open(AiHairActivity::class.java)
        val (r, _, b) = rgb(choose(activity, "Blonde").getPixel(60, 20))
        assertTrue(r > 100 && r > b)
        val (br, _, bb) = rgb(choose(activity, "Blue").getPixel(60, 20))
        assertTrue(bb > 100 && bb > br)
        // The face keeps its colour (but for the upload's JPEG rounding).
        val (fr, fg, fb) = rgb(activity.job.state.value.result!!.getPixel(60, 80))
        assertTrue(abs(fr - 224) < 8 && abs(fg - 160) < 8 && abs(fb - 128) < 8)
        saves(activity)
    }

    @Test
    fun skinIsToned() {
        val activity = open(AiSkinActivity::class.java)
        val glow = Color.red(choose(activity, "Glow").getPixel(60, 80))
        val tan = Color.red(choose(activity, "Tan").getPixel(60, 80))
        assertTrue(glow > 224 && tan < 224)
        saves(activity)
    }

    @Test
    fun photoIsRestored() {
        val activity = open(RestorationActivity::class.java)
        waitUntil(activity) { activity.job.state.value.photo != null && activity.panel.childCount > 0 }
        activity.panel.children.filterIsInstance<Button>().first().performClick()
        waitUntil(activity) { activity.supportFragmentManager.findFragmentById(activity.panel.id) is RestorationFragment }
        // The faded sky is stretched to full brightness; the face stays skin-coloured.
        val result = bitmap(activity)
        assertTrue(Color.blue(result.getPixel(5, 5)) > 240)
        saves(activity)
    }

    @Test
    fun failedCallShowsTheErrorDialog() {
        val activity = open(AiHairActivity::class.java)
        waitUntil(activity) { activity.styles.childCount > 0 }
        backend.server.close()
        activity.styles.getChildAt(0).performClick()
        waitUntil(activity) { activity.supportFragmentManager.fragments.any { it is ErrorDialog } }
        assertEquals(null, activity.job.state.value.result)
    }
}
