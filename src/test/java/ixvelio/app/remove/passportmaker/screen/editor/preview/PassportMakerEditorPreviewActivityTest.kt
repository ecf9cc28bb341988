package ixvelio.app.remove.passportmaker.screen.editor.preview

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.content.IntentCompat
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.passportmaker.data.PassportTemplate
import ixvelio.app.remove.passportmaker.screen.removebg.PassportMakerRemovedImageData
import ixvelio.app.remove.passportmaker.screen.save.SaveResult
import testing.waitUntil
import ixvelio.app.remove.passportmaker.writePng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.AppReset
import testing.Screens

/** The preview draws the cut-out in the template's proportions, adjusts it from its menu, and saves it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PassportMakerEditorPreviewActivityTest {
    @get:Rule
    val reset = AppReset()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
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

    private fun preview(activity: Activity): Bitmap? =
        (activity.requireViewById<android.widget.ImageView>(ixvelio.app.remove.R.id.iv_preview).drawable as? BitmapDrawable)?.bitmap

    @Test
    fun flippingFromTheAdjustMenuMirrorsThePreview() {
        val activity = open()
        waitUntil { preview(activity) != null }
        // 35 × 45 mm at 300 dpi, the person on the left of a white background.
        val before = preview(activity)!!
        assertEquals(413 to 531, before.width to before.height)
        assertEquals(Color.RED, before.getPixel(60, 265))
        assertEquals(Color.WHITE, before.getPixel(350, 265))

        val menu = activity.requireViewById<androidx.recyclerview.widget.RecyclerView>(ixvelio.app.remove.R.id.rv_adjust_menu)
        waitUntil { menu.childCount == 4 }
        val titles = menu.children.map { it.requireViewById<TextView>(ixvelio.app.remove.R.id.title).text.toString() }.toList()
        assertEquals(listOf("Rotate", "Flip vertical", "Flip horizontal", "Auto light"), titles)
        menu.children.first { it.requireViewById<TextView>(ixvelio.app.remove.R.id.title).text == "Flip horizontal" }.performClick()

        waitUntil { preview(activity)!!.getPixel(60, 265) == Color.WHITE }
        assertEquals(Color.RED, preview(activity)!!.getPixel(350, 265))
    }

    @Test
    fun doneSavesThePhotoAndItsPrintSheet() {
        val activity = open()
        waitUntil { preview(activity) != null }

        activity.requireViewById<View>(ixvelio.app.remove.R.id.btn_done).performClick()

        waitUntil { shadowOf(activity).resultCode == Activity.RESULT_OK }
        val result = IntentCompat.getParcelableExtra(shadowOf(activity).resultIntent, "KEY_SAVE_RESULT", SaveResult::class.java)!!
        assertEquals(template, result.template)
        val photo = BitmapFactory.decodeFile(result.variant1!!.uri!!.path)
        assertEquals(413 to 531, photo.width to photo.height)
        val sheet = BitmapFactory.decodeFile(result.printTemplate!!.uri!!.path)
        assertEquals(1200 to 1800, sheet.width to sheet.height)
        // Two columns of three copies, centred: the first copy's person, and the white margin.
        val person = sheet.getPixel(175 + 60, 81 + 265)
        assertTrue(Color.red(person) > 200 && Color.green(person) < 60)
        assertTrue(Color.green(sheet.getPixel(20, 20)) > 240)
    }
}
