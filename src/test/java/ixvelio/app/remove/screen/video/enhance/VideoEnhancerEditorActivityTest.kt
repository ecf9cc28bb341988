/*
 * Checks the video editor under Robolectric. A 40-second video is picked, and its cached copy is
 * given a duration and a video track through Robolectric's media shadows. The test waits for the
 * trimmer to read the duration, then checks the 15-second free limit and how an over-long slider
 * choice is cut. Finally it taps enhance and reads the task handed to the result screen.
 */
package ixvelio.app.remove.screen.video.enhance

import android.content.Intent
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.network.model.EnhanceVideoTask
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import testing.AppReset
import testing.waitUntil

/** The editor trims the chosen video within the length limit and hands the trimmed part on. */
@RunWith(RobolectricTestRunner::class)
class VideoEnhancerEditorActivityTest {
    @get:Rule
    val reset = AppReset()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun videoIsTrimmedWithinTheFreeLimitAndSentToTheResultScreen() {
        // A 40-second video; the editor reads it from its copy in the cache.
        val picked = File(app.filesDir, "picked.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        // The shadows are keyed by data source, so duration and track are registered on the cache
        // copy's path, which the activity reads, not on the picked file.
        val copy = File(app.cacheDir, "enhance_video/source.mp4").path
        ShadowMediaMetadataRetriever.addMetadata(
            DataSource.toDataSource(copy), MediaMetadataRetriever.METADATA_KEY_DURATION, "40000"
        )
        // The picked file's 4096 bytes become the track's sample data.
        ShadowMediaExtractor.addTrack(
            DataSource.toDataSource(copy), MediaFormat.createVideoFormat("video/avc", 320, 240), picked.readBytes()
        )

        val activity = Robolectric.buildActivity(
            VideoEnhancerEditorActivity::class.java,
            Intent(app, VideoEnhancerEditorActivity::class.java).setData(Uri.fromFile(picked)),
        ).setup().get()
        val trimmer = activity.binding.trimmerView
        // Polls until the trimmer holds the 40000 ms served by the metadata shadow.
        waitUntil { trimmer.videoDuration == 40_000L }

        // A free user may keep 15 seconds: the first 15 are chosen, and a longer choice is cut.
        assertEquals(15_000L, trimmer.maxDuration)
        assertTrue(trimmer.binding.tvDurationLimit.text.contains("15"))
        assertEquals(0L..15_000L, trimmer.trimRange)
        trimmer.binding.rangeSlider.values = listOf(0f, 30_000f)
        // Asking for 0 to 30000 means 30 s, over the 15000 ms limit, so the end is kept and the
        // start is moved up to 30000 - 15000 = 15000.
        assertEquals(15_000L..30_000L, trimmer.trimRange)

        activity.binding.btnEnhance.performClick()
        var next: Intent? = null
        // nextStartedActivity removes the intent from the queue as it returns it, so the first
        // non-null one is captured in next.
        waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }

        assertEquals(VideoEnhancerActivity::class.java.name, next!!.component?.className)
        @Suppress("DEPRECATION")
        val task = next!!.getParcelableExtra<EnhanceVideoTask>(VideoEnhancerActivity.KEY_TASK)!!
        // FHD is the quality the editor hands on here; the task has not been uploaded yet, so its
        // status is pending.
        assertEquals(EnhanceVideoTask.QUALITY_FHD, task.quality)
        assertEquals(EnhanceVideoTask.STATUS_PENDING, task.status)
        assertTrue(File(task.sourcePath).length() > 0)
    }
}
