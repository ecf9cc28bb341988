package ixvelio.app.remove.screen.photocollage

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.collage.CollageItemView
import asset.AssetType
import com.inmobi.ads.InMobiInterstitial
import ixvelio.app.remove.screen.picker.DeviceMedia
import ixvelio.app.remove.screen.picker.data.AssetPickerConfig
import ixvelio.app.remove.screen.picker.data.SelectionType
import ixvelio.app.remove.screen.picker.ui.AssetPickerActivity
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
import picker.AssetPickerIntents
import testing.AppReset
import testing.Screens
import testing.click
import testing.label
import testing.scrollTo
import testing.waitUntil

/** The photos picked for a collage show in its frames; options redraw it, Save writes it, and a rewarded ad unlocks a picture background. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PhotoCollageActivityTest {
    @get:Rule
    val reset = AppReset()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Picks a red and a blue photo in the collage's picker; "Next" opens the collage with them. */
    private fun open(): PhotoCollageActivity {
        DeviceMedia.install()
        for ((name, color) in listOf("red.png" to Color.RED, "blue.png" to Color.BLUE)) {
            val file = File(app.cacheDir, name)
            file.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
            DeviceMedia.putFile("Camera", file)
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val config = AssetPickerConfig("photo_collage", AssetType.PHOTO, SelectionType.Multiple(2, 9), true, false)
        val picker = Screens.open(AssetPickerActivity::class.java, AssetPickerIntents.newIntent(app, config, null))
        // The grid fills a photo at a time: both are waited for.
        waitUntil(picker) { listOf("red.png", "blue.png").all { name -> testing.semanticsNodes(picker).any { name in it.label() } } }
        click(picker, "red.png")
        click(picker, "blue.png")
        click(picker, "Next")
        val next = shadowOf(app).nextStartedActivity
        assertEquals(PhotoCollageActivity::class.java.name, next.component?.className)
        val activity = Screens.open(PhotoCollageActivity::class.java, next)
        waitUntil(activity) { activity.canvas.childCount == 2 }
        return activity
    }

    private fun tap(activity: PhotoCollageActivity, label: String) {
        val views = ArrayList<View>()
        activity.window.decorView.findViewsWithText(views, label, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        press(views.first())
    }

    private fun press(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun isRed(pixel: Int) = Color.red(pixel) > 200 && Color.blue(pixel) < 60
    private fun isBlue(pixel: Int) = Color.blue(pixel) > 200 && Color.red(pixel) < 60

    @Test
    fun pickedPhotosShowInTheChosenLayoutAFrameIsSelectedAndSaveWritesTheCollage() {
        val activity = open()
        tap(activity, "Columns")
        tap(activity, "9:16")
        waitUntil(activity) { activity.canvas.height > activity.canvas.width }
        val (first, second) = (0..1).map { activity.canvas.getChildAt(it) as CollageItemView }
        assertTrue(first.right <= second.left && first.top == second.top)

        // The first tap on a frame selects it and shows the frame guide once.
        press(second)
        val guide = activity.findViewById<View>(ixvelio.app.remove.R.id.collage_frame_guide)!!
        assertEquals(1, activity.viewModel.state.value.selectedFrame)
        assertTrue(second.isSelected && guide.visibility == View.VISIBLE)
        press(guide)
        press(first)
        assertEquals(0, activity.viewModel.state.value.selectedFrame)
        assertEquals(View.GONE, guide.visibility)

        tap(activity, "Save")
        waitUntil(activity) { activity.viewModel.state.value.saved != null }
        val saved = activity.contentResolver.openInputStream(activity.viewModel.state.value.saved!!.savedUri!!).use { BitmapFactory.decodeStream(it) }
        assertEquals(810 to 1440, saved.width to saved.height)
        assertTrue(isRed(saved.getPixel(200, 720)) && isBlue(saved.getPixel(610, 720)))
    }

    @Test
    fun aLockedPictureBackgroundUnlocksOnlyWhenTheRewardedAdRunsToItsEnd() {
        val activity = open()
        val state = activity.viewModel.state
        // The picture backgrounds follow the colours along their row.
        val row = activity.findViewById<RecyclerView>(ixvelio.app.remove.R.id.collage_backgrounds)!!
        scrollTo(row, activity.viewModel.backgrounds.indexOfFirst { it.name == "black-white" })
        val before = state.value.background

        tap(activity, "black-white")
        // Closed early: a warning, and the background stays.
        val ad = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as LinearLayout
        press(ad.getChildAt(1) as Button)
        val warning = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, activity.getString(ixvelio.app.remove.R.string.toast_not_watch_ads), View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(1, warning.size)
        assertEquals(before, state.value.background)

        tap(activity, "black-white")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(InMobiInterstitial.VIEW_MILLIS + 100))
        waitUntil(activity) { state.value.backgroundImage != null }
        assertEquals("black-white", state.value.background.name)
    }
}
