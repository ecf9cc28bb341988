/*
 * Drives the enhancer result screen end to end under Robolectric against a running backend. open()
 * installs a synchronous WorkManager, marks the device online, writes a three-byte source video
 * into the task store's folder, and launches the activity with that task; it then checks that the
 * ad dialog is showing. One test lets the ad run out, waits for the upload and the backend's
 * clock, then checks both players and the mute button. The other test closes the ad early.
 */
package ixvelio.app.remove.screen.video.enhance

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import backend.LocalBackend
import com.inmobi.ads.InMobiInterstitial
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.EnhanceVideoTask
import ixvelio.app.remove.screen.video.enhance.data.EnhanceVideoTaskStore
import java.io.File
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.AppReset
import testing.RunningBackend
import testing.waitUntil
import videoenhancer.VideoEnhancerUploadDialogFragment

/** The result screen uploads the trimmed video once a free user watched the rewarded ad, follows its enhancing, and plays it against the original. */
@RunWith(RobolectricTestRunner::class)
class VideoEnhancerActivityTest {
    @get:Rule
    val reset = AppReset()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @get:Rule
    val backend = RunningBackend()

    /**
     * Lazy, so the store is built on first use inside a test body, after the rules have run,
     * rather than when JUnit constructs the test instance.
     */
    private val store by lazy { EnhanceVideoTaskStore(app) }

    /** The result screen of a free user's trimmed video, with the placeholder rewarded ad over it. */
    private fun open(): VideoEnhancerActivity {
        // A fresh WorkManager as the app configures it (Koin's worker factory): the one the
        // Application set up may be left from an earlier test of this JVM.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app,
            Configuration.Builder().setWorkerFactory(KoinWorkerFactory()).setExecutor(SynchronousExecutor()).build(),
        )
        // The device is online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the internet capability through Robolectric's shadow, so a
        // capabilities query on it reports the device online.
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            },
        )
        // The source lives in the store's folder for task-1, and its three bytes are what the
        // enhanced result is later compared against.
        val source = File(store.taskDir("task-1").apply { mkdirs() }, "source.mp4").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        val task = EnhanceVideoTask("task-1", source.path, EnhanceVideoTask.QUALITY_2K)

        val activity = Robolectric.buildActivity(
            VideoEnhancerActivity::class.java,
            Intent(app, VideoEnhancerActivity::class.java).putExtra(VideoEnhancerActivity.KEY_TASK, task),
        ).setup().get()
        // Runs all queued main-looper work, so that anything posted during setup, such as showing
        // the ad dialog, has happened before the assertion below.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        return activity
    }

    @Test
    fun videoIsEnhancedAndShownBeforeAndAfter() {
        val activity = open()
        // The label follows the QUALITY_2K that open() puts on the task.
        assertEquals(app.getString(R.string.common_2k_quality), activity.binding.tvQuality.text)
        // The ad runs to its end, which sends the video.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(InMobiInterstitial.VIEW_MILLIS + 100))

        // The upload worker sends the video; then the backend's enhancing time passes.
        waitUntil { store.get("task-1")?.status == EnhanceVideoTask.STATUS_PROCESSING }
        // Moves the local backend's clock on by the full enhancing time, so the server-side task
        // can finish without real waiting.
        backend.server.advanceClock(Duration.ofMillis(LocalBackend.VIDEO_ENHANCE_MILLIS))
        // Polls until the after player has a media item with a local URI; mediaUri returns null
        // until then.
        waitUntil { mediaUri(activity, R.id.after_image_view_id) != null }

        val source = File(store.taskDir("task-1"), "source.mp4")
        val result = File(activity.viewModel.resultVideoFlow.value!!)
        // The test expects the enhanced file to hold exactly the source's bytes, so the backend's
        // output is compared byte for byte.
        assertArrayEquals(source.readBytes(), result.readBytes())
        // Both players are expected to carry Uri.parse of the bare file path, one for the source
        // and one for the result file.
        assertEquals(Uri.parse(source.path), mediaUri(activity, R.id.before_image_view_id))
        assertEquals(Uri.parse(result.path), mediaUri(activity, R.id.after_image_view_id))

        // The volume button mutes the enhanced side, and a second tap brings its sound back.
        val volume = activity.requireViewById<android.view.View>(R.id.ic_volume)
        // The player behind the after view; its volume goes from 1 to 0 and back to 1 across the
        // two taps.
        val after = activity.requireViewById<PlayerView>(R.id.after_image_view_id).player!!
        volume.performClick()
        assertEquals(0f, after.volume)
        volume.performClick()
        assertEquals(1f, after.volume)
    }

    @Test
    fun anAdClosedEarlySendsNothingAndWarnsAndRefreshOffersItAgain() {
        val activity = open()
        // Kept so the last assertion can tell a newly shown ad apart from this one.
        val ad = ShadowDialog.getLatestDialog()
        val close = ArrayList<android.view.View>()
        // Searches the dialog's window for views showing the close text; single() fails the test
        // unless exactly one matches.
        ad.window!!.decorView.findViewsWithText(close, app.getString(R.string.common_close), android.view.View.FIND_VIEWS_WITH_TEXT)
        close.single().performClick()
        // Advances the main looper by 300 ms, running what closing the ad posted, including
        // delayed work within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // The warning is looked for as a TextView among the direct children of the content frame.
        assertTrue((0 until content.childCount).any { (content.getChildAt(it) as? TextView)?.text == app.getString(R.string.toast_not_watch_ads) })
        assertEquals(EnhanceVideoTask.STATUS_PENDING, store.get("task-1")!!.status)
        // Neither the task status nor the fragment list shows an upload starting.
        assertTrue(activity.supportFragmentManager.fragments.none { it is VideoEnhancerUploadDialogFragment })

        activity.binding.btnAction.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // !== compares identity, so the tap must show a different dialog from the closed one, and
        // that dialog must be showing.
        assertTrue(ShadowDialog.getLatestDialog() !== ad && ShadowDialog.getLatestDialog().isShowing)
    }

    /**
     * Null as soon as the view, its player, the current media item or its local configuration is
     * missing.
     */
    private fun mediaUri(activity: VideoEnhancerActivity, playerViewId: Int): Uri? =
        activity.findViewById<PlayerView>(playerViewId)?.player?.currentMediaItem?.localConfiguration?.uri
}
