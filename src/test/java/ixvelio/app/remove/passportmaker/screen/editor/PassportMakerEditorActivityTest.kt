/*
 * Drives the passport editor end to end on a fixed small xhdpi screen, with native graphics.
 * openFromPreview opens the preview with a half-red cut-out, taps Done and opens the intent the
 * preview started, so the editor receives exactly what the preview passes on. The test puts on a
 * free piece of clothing and taps a locked one. It closes the ad early to get the warning, then
 * lets the ad run to its end to unlock the piece. Finally it saves and reads the photo and print
 * sheet from the pictures folder to check their sizes and pixel colors.
 */
package ixvelio.app.remove.passportmaker.screen.editor

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.inmobi.ads.InMobiInterstitial
import ixvelio.app.remove.R
import ixvelio.app.remove.passportmaker.data.PassportTemplate
import ixvelio.app.remove.passportmaker.screen.editor.preview.PassportMakerEditorPreviewActivity
import ixvelio.app.remove.passportmaker.screen.removebg.PassportMakerRemovedImageData
import ixvelio.app.remove.passportmaker.writePng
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
import testing.AppReset
import testing.Screens
import testing.waitUntil

/** The preview's photo gets its clothes in the editor; a locked piece is unlocked by a watched ad; the photo is saved with them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PassportMakerEditorActivityTest {
    @get:Rule
    val reset = AppReset()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** The editor as the preview's Done opens it, for a red person on the left of the photo. */
    private fun openFromPreview(): PassportMakerEditorActivity {
        // 35 × 45 mm, which at 300 dpi becomes the 413 × 531 photo checked after saving.
        val template = PassportTemplate(35f, 45f)
        // Left half red and right half transparent; the red pixels stand for the person.
        val cutout = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until 50) for (y in 0 until 100) setPixel(x, y, Color.RED)
        }
        val removed = PassportMakerRemovedImageData(Uri.parse("file:///photo.jpg"), writePng(app, "cutout.png", cutout), template)
        val preview = Screens.open(
            PassportMakerEditorPreviewActivity::class.java,
            Intent(app, PassportMakerEditorPreviewActivity::class.java).putExtra("KEY_TEMPLATE", template).putExtra("KEY_REMOVE_DATA", removed),
        )
        // Done is tapped only after the preview image has loaded.
        waitUntil { preview.requireViewById<ImageView>(R.id.iv_preview).drawable != null }
        preview.requireViewById<View>(R.id.btn_done).performClick()
        // Done starts the editor asynchronously. Peeking leaves the intent in the queue, so the
        // next line can take it.
        waitUntil { shadowOf(preview).peekNextStartedActivity() != null }
        return Screens.open(PassportMakerEditorActivity::class.java, shadowOf(preview).nextStartedActivity)
    }

    /**
     * Clicks the list item with this content description, then idles the main looper so the
     * click's effects have been applied.
     */
    private fun PassportMakerEditorActivity.tapCloth(id: String) {
        requireViewById<RecyclerView>(R.id.rv_cloth).children.first { it.contentDescription == id }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Texts of the TextViews added directly under the content root, which is where the test looks
     * for the editor's warning.
     */
    private fun PassportMakerEditorActivity.warnings(): List<CharSequence> =
        requireViewById<ViewGroup>(android.R.id.content).children.filterIsInstance<TextView>().map { it.text }.toList()

    @Test
    fun aLockedPieceIsPutOnOnlyAfterAWatchedAdAndIsSavedWithThePhoto() {
        val editor = openFromPreview()
        val list = editor.requireViewById<RecyclerView>(R.id.rv_cloth)
        // Five items in the cloth list and a loaded photo mark the editor as ready.
        waitUntil(editor) { list.childCount == 5 && editor.requireViewById<ImageView>(R.id.iv_photo).drawable != null }
        val cloth = editor.requireViewById<ImageView>(R.id.iv_cloth)
        val offer = editor.requireViewById<View>(R.id.layout_unlock)

        // suit_navy goes on at once; suit_black brings up the unlock offer instead.
        editor.tapCloth("suit_navy")
        assertTrue(cloth.drawable != null)
        editor.tapCloth("suit_black")
        assertEquals(View.VISIBLE, offer.visibility)

        // Closed before its end, the ad unlocks nothing and the warning shows.
        editor.requireViewById<Button>(R.id.btn_watch_ad).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The ad dialog's root layout. Its second child is the button that closes the ad early.
        val ad = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as LinearLayout
        (ad.getChildAt(1) as Button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // An early close must show the not-watched warning and leave the offer visible.
        assertTrue(editor.getString(R.string.toast_not_watch_ads) in editor.warnings())
        assertEquals(View.VISIBLE, offer.visibility)

        // Left to run to its end, it unlocks the piece, which goes on the photo.
        editor.requireViewById<Button>(R.id.btn_watch_ad).performClick()
        // Idles past the ad's viewing time, plus a 100 ms margin, so the ad ends as watched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(InMobiInterstitial.VIEW_MILLIS + 100))
        assertEquals(View.GONE, offer.visibility)
        // Once the piece is unlocked, the lock overlay drawn as the item's foreground is removed.
        waitUntil(editor) { list.children.first { it.contentDescription == "suit_black" }.let { (it as ImageView).foreground == null } }

        editor.requireViewById<View>(R.id.btn_save).performClick()
        waitUntil { editor.saveDialog != null }
        val folder = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "passport")
        // Exactly one file must match, so a missing or duplicate save fails the lookup.
        fun saved(name: String) = folder.listFiles().orEmpty().singleOrNull { it.name.matches(Regex(name)) }
        val photo = BitmapFactory.decodeFile(saved("passport_\\d+.jpg")!!.path)
        // 35 × 45 mm at 300 dpi: 35 / 25.4 × 300 ≈ 413 and 45 / 25.4 × 300 ≈ 531.
        assertEquals(413 to 531, photo.width to photo.height)
        // x 60 falls in the red left half of the cut-out, scaled to the photo's width.
        val person = photo.getPixel(60, 100)
        assertTrue(Color.red(person) > 200 && Color.green(person) < 60)
        // The black suit over the lower part of the photo.
        val suit = photo.getPixel(300, 525)
        assertTrue(Color.red(suit) < 50 && Color.green(suit) < 50 && Color.blue(suit) < 50)
        val sheet = BitmapFactory.decodeFile(saved("passport_print_\\d+.jpg")!!.path)
        assertEquals(1200 to 1800, sheet.width to sheet.height)
    }
}
