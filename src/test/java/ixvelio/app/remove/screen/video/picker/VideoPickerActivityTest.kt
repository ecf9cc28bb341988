/*
 * Checks the video picker against media placed on the device through DeviceMedia: three videos in
 * two albums plus one photo. The grid is read as the text of each cell. The test then switches
 * albums in the album list. Tapping a video must finish the picker and start the editor given in
 * NEXT_INTENT, with that video as its data.
 */
package ixvelio.app.remove.screen.video.picker

import android.Manifest
import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.screen.picker.DeviceMedia
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerEditorActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.AppReset
import testing.Screens
import testing.waitUntil

/**
 * Native graphics mode and a fixed 360 x 640 dp xhdpi configuration set the layout that the grid
 * and lists are measured in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class VideoPickerActivityTest {
    @get:Rule
    val reset = AppReset()

    /** The picker the video enhancer opens (BaseActivity.openVideoEnhancer): videos by album; the chosen one starts the editor. */
    @Test
    fun listsTheVideosByAlbumAndStartsTheNextScreenWithTheChosenOne() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        fun video(name: String) = File(app.filesDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        DeviceMedia.install()
        val trip = DeviceMedia.putVideo("Movies", video("trip.mp4"), 5_000)
        DeviceMedia.putVideo("Camera", video("beach.mp4"), 40_000)
        DeviceMedia.putPhoto(app, "Camera", "dog.png")
        // Durations are in milliseconds and show as minutes:seconds; for example, 72000 ms is 72
        // s, shown as 1:12.
        DeviceMedia.putVideo("Camera", video("city.mp4"), 72_000)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val intent = Intent(app, VideoPickerActivity::class.java)
            .putExtra("service", "enhance_video")
            .putExtra("NEXT_INTENT", Intent(app, VideoEnhancerEditorActivity::class.java))
        val activity = Screens.open(VideoPickerActivity::class.java, intent)
        val grid = activity.binding.galleryList
        // Each grid cell is expected to be a TextView whose text is the name, a newline and the
        // length.
        fun shown() = (0 until grid.childCount).map { (grid.getChildAt(it) as TextView).text.toString() }

        // The album with the newest video, its videos newest first and no photos.
        waitUntil(activity) { shown() == listOf("city.mp4\n1:12", "beach.mp4\n0:40") }
        assertEquals("Camera", activity.binding.titleText.text)
        // Camera and Movies only; the photo sits in Camera but does not show in the grid.
        assertEquals(2, activity.binding.albumList.adapter?.itemCount)

        activity.binding.selectedAlbumLayout.performClick()
        waitUntil(activity) { activity.binding.albumList.childCount == 2 }
        // Index 1 is the other album, Movies, which holds only trip.mp4.
        activity.binding.albumList.getChildAt(1).performClick()
        waitUntil(activity) { shown() == listOf("trip.mp4\n0:05") }

        grid.getChildAt(0).performClick()
        assert(activity.isFinishing)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(VideoEnhancerEditorActivity::class.java.name, next.component?.className)
        // The editor is started with the chosen video's entry as its data.
        assertEquals(trip, next.data)
    }
}
