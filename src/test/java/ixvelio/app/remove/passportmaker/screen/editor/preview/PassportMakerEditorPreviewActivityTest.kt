/*
 * Opens the passport preview with a 35 × 45 mm template and a cut-out whose left half is red, and
 * waits for the preview to be drawn. It checks the preview's size and the colors on each side,
 * then taps Flip horizontal in the adjust menu and waits for the colors to swap sides. NATIVE
 * graphics mode gives the bitmaps real pixels, and the fixed screen qualifiers keep the layout the
 * same on every run.
 */
package ixvelio.app.remove.passportmaker.screen.editor.preview

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.passportmaker.data.PassportTemplate
import ixvelio.app.remove.passportmaker.screen.removebg.PassportMakerRemovedImageData
import testing.waitUntil
import ixvelio.app.remove.passportmaker.writePng
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.AppReset
import testing.Screens

/** The preview draws the cut-out in the template's proportions and adjusts it from its menu (its Done: see PassportMakerEditorActivityTest). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PassportMakerEditorPreviewActivityTest {
    @get:Rule
    val reset = AppReset()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * At 300 dpi, 35 / 25.4 × 300 ≈ 413 and 45 / 25.4 × 300 ≈ 531 pixels.
     */
    private val template = PassportTemplate(35f, 45f)

    /** A cut-out whose left half is a red person and whose right half is transparent. */
    private fun open(): PassportMakerEditorPreviewActivity {
        val cutout = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until 50) for (y in 0 until 100) setPixel(x, y, Color.RED)
        }
        val removed = PassportMakerRemovedImageData(Uri.parse("file:///photo.jpg"), writePng(app, "cutout.png", cutout), template)
        val intent = Intent(app, PassportMakerEditorPreviewActivity::class.java)
            .putExtra("KEY_TEMPLATE", template)
            .putExtra("KEY_REMOVE_DATA", removed)
        return Screens.open(PassportMakerEditorPreviewActivity::class.java, intent)
    }

    /**
     * The preview's bitmap, or null while the ImageView has no bitmap drawable yet.
     */
    private fun preview(activity: Activity): Bitmap? =
        (activity.requireViewById<android.widget.ImageView>(ixvelio.app.remove.R.id.iv_preview).drawable as? BitmapDrawable)?.bitmap

    @Test
    fun flippingFromTheAdjustMenuMirrorsThePreview() {
        val activity = open()
        // Decoding and drawing finish after the screen opens, so the test polls for the preview.
        waitUntil { preview(activity) != null }
        // 35 × 45 mm at 300 dpi, the person on the left of a white background.
        val before = preview(activity)!!
        assertEquals(413 to 531, before.width to before.height)
        // y 265 is near the middle of the 531 rows. x 60 lies in the red half and x 350 in the
        // transparent half, which shows as white.
        assertEquals(Color.RED, before.getPixel(60, 265))
        assertEquals(Color.WHITE, before.getPixel(350, 265))

        val menu = activity.requireViewById<androidx.recyclerview.widget.RecyclerView>(ixvelio.app.remove.R.id.rv_adjust_menu)
        // The four adjust entries are bound after layout, so the test waits for all of them.
        waitUntil { menu.childCount == 4 }
        val titles = menu.children.map { it.requireViewById<TextView>(ixvelio.app.remove.R.id.title).text.toString() }.toList()
        assertEquals(listOf("Rotate", "Flip vertical", "Flip horizontal", "Auto light"), titles)
        // Finds the entry by its visible title rather than by position.
        menu.children.first { it.requireViewById<TextView>(ixvelio.app.remove.R.id.title).text == "Flip horizontal" }.performClick()

        // Mirroring maps x to 412 − x: x 60 lands on the white side, and x 350 becomes 62, inside
        // the red half.
        waitUntil { preview(activity)!!.getPixel(60, 265) == Color.WHITE }
        assertEquals(Color.RED, preview(activity)!!.getPixel(350, 265))
    }
}
