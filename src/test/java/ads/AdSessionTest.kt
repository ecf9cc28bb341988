package ads

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.AdView
import com.inmobi.ads.InMobiInterstitial
import hx.PreferenceHelper
import ixvelio.app.remove.screen.picker.ImagePickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppReset
import testing.Screens

/** The app's ads through AdSession: banner and the InMobi-mediated rewarded ad. */
@RunWith(RobolectricTestRunner::class)
class AdSessionTest {
    @get:Rule
    val reset = AppReset()

    private fun picker(): ImagePickerActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        return Screens.open(ImagePickerActivity::class.java, Intent(app, ImagePickerActivity::class.java))
    }

    /** Closes the shown placeholder ad with its close button. */
    private fun closeShownAd() {
        val layout = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as LinearLayout
        assertEquals("Ad", (layout.getChildAt(0) as TextView).text)
        (layout.getChildAt(1) as Button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aFreeUserSeesABannerPlaceholderInThePicker() {
        val activity = picker()
        shadowOf(Looper.getMainLooper()).idle()
        val banner = activity.binding.adView.getChildAt(0) as AdView
        assertEquals("Ad", (banner.getChildAt(0) as TextView).text)

        PreferenceHelper.updatePremium(true)
        assertNull(get<AdSession>(AdSession::class.java).showBanner(activity.binding.adView))
    }

    @Test
    fun aRewardedAdRewardsOnlyACompletedView() {
        val activity = picker()
        val results = mutableListOf<Boolean>()
        val ads = get<AdSession>(AdSession::class.java)
        ads.showRewarded(activity) { results += it }
        shadowOf(Looper.getMainLooper()).idle()
        closeShownAd()
        ads.showRewarded(activity) { results += it }
        // Left to run to its end, the placeholder rewards the view and closes itself.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(InMobiInterstitial.VIEW_MILLIS + 100))
        assertEquals(listOf(false, true), results)
    }
}
