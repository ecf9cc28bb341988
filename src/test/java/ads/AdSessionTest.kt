/*
 * Checks under Robolectric that a free user gets a banner in the image picker and a premium user
 * gets none. The test opens the picker and idles the main looper. The banner slot's first child
 * must then be an AdView whose first child reads "Ad". After premium is turned on, showBanner on
 * the same slot must return null.
 */
package ads

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.AdView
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
import testing.AppReset
import testing.Screens

/** The app's banner ad through AdSession. */
@RunWith(RobolectricTestRunner::class)
class AdSessionTest {
    @get:Rule
    val reset = AppReset()

    private fun picker(): ImagePickerActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        return Screens.open(ImagePickerActivity::class.java, Intent(app, ImagePickerActivity::class.java))
    }

    @Test
    fun aFreeUserSeesABannerPlaceholderInThePicker() {
        val activity = picker()
        // Runs the work queued on the main thread, so the banner is in place before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val banner = activity.binding.adView.getChildAt(0) as AdView
        assertEquals("Ad", (banner.getChildAt(0) as TextView).text)

        PreferenceHelper.updatePremium(true)
        assertNull(get<AdSession>(AdSession::class.java).showBanner(activity.binding.adView))
    }
}
