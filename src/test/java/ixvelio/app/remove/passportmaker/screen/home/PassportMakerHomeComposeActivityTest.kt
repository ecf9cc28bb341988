/*
 * Opens the passport maker home and drives its Compose UI through the testing helpers, which read
 * texts and semantics labels and perform clicks. The first test passes a photo in a deep link,
 * opens all sizes, picks a country and then a size. It checks that the background removal screen
 * is started with that photo and the chosen template. The second starts a LocalBackend and checks
 * that the size list follows the country picked through the search field. The third checks for a
 * white status bar with dark icons.
 */
package ixvelio.app.remove.passportmaker.screen.home

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import backend.LocalBackend
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.IntentCompat
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.R
import ixvelio.app.remove.passportmaker.data.PassportTemplate
import ixvelio.app.remove.passportmaker.screen.removebg.PassportMakerRemoveBackgroundActivity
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
import testing.AppReset
import testing.Screens
import testing.semanticsNodes
import testing.texts
import testing.click
import testing.label

/** The passport maker home lists the sizes, and a chosen size starts the background removal of the image. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PassportMakerHomeComposeActivityTest {
    @get:Rule
    val reset = AppReset()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun aChosenSizeGoesWithTheImageToBackgroundRemoval() {
        // Granted up front, so the screen can read the photo without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val photo = writePng(app, "portrait.png", Bitmap.createBitmap(40, 50, Bitmap.Config.ARGB_8888))
        val intent = Intent(app, PassportMakerHomeComposeActivity::class.java)
            .setData(Uri.Builder().scheme("ixvelio").authority("passport").appendQueryParameter("uri", photo.toString()).build())
        val activity = Screens.open(PassportMakerHomeComposeActivity::class.java, intent)

        // The sizes of res/raw/passport_maker_templates.json, all of them on the size list.
        waitUntil { "35 × 45 mm" in texts(activity) }
        click(activity, "All sizes")
        waitUntil { "40 × 50 mm" in texts(activity) }
        // distinct drops sizes that appear both on the home and on the list, keeping their order
        // of first appearance.
        assertEquals(listOf("35 × 45 mm", "51 × 51 mm", "33 × 48 mm", "40 × 50 mm"), texts(activity).filter { it.endsWith(" mm") }.distinct())

        // The country picker opens from the size list and its pick stands on it.
        click(activity, "Country: ")
        // Each step of the picker appears only after recomposition, so each tag is waited for
        // before it is clicked.
        waitUntil { semanticsNodes(activity).any { "selected_country" in it.label() } }
        click(activity, "selected_country")
        waitUntil(activity) { semanticsNodes(activity).any { "country_Albania" in it.label() } }
        click(activity, "country_Albania")
        click(activity, "country_confirm")
        waitUntil { "Country: Albania" in texts(activity) }

        click(activity, "51 × 51 mm")

        // Started for a result, so the test reads it from the for-result queue.
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(PassportMakerRemoveBackgroundActivity::class.java.name, started.component?.className)
        assertEquals(photo, started.data)
        // Picking 51 × 51 mm must pass a template of 51 by 51.
        assertEquals(PassportTemplate(51f, 51f), IntentCompat.getParcelableExtra(started, "template", PassportTemplate::class.java))
    }

    /** The sizes shown are the backend's for the chosen country (first the device's), on the list and the home. */
    @Test
    fun theChosenCountrysSizesShow() {
        // use closes the backend when the block ends, even if an assertion fails.
        LocalBackend().start().use {
            val activity = Screens.open(PassportMakerHomeComposeActivity::class.java, Intent(app, PassportMakerHomeComposeActivity::class.java))
            fun sizes() = texts(activity).filter { it.endsWith(" mm") }.distinct()
            // Before any pick, the home shows the single size the backend returns for the device's
            // country, which the list names as United States.
            waitUntil { sizes() == listOf("51 × 51 mm") }

            click(activity, "All sizes")
            waitUntil { "Country: United States" in texts(activity) }
            click(activity, "Country: ")
            waitUntil { semanticsNodes(activity).any { "selected_country" in it.label() } }
            click(activity, "selected_country")
            waitUntil(activity) { semanticsNodes(activity).any { SemanticsActions.SetText in it.config } }
            // Types "Viet" through the search field's SetText action, which narrows the countries
            // until Vietnam's entry appears.
            semanticsNodes(activity).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Viet"))
            waitUntil(activity) { semanticsNodes(activity).any { "country_Vietnam" in it.label() } }
            click(activity, "country_Vietnam")
            click(activity, "country_confirm")
            // After the confirm, the list shows the backend's two sizes for Vietnam, in the
            // backend's order.
            waitUntil(activity) { sizes() == listOf("40 × 60 mm", "30 × 40 mm") }
            click(activity, "Back")
            // Going back to the home must keep the Vietnam sizes instead of reloading the device
            // country's.
            waitUntil(activity) { sizes() == listOf("40 × 60 mm", "30 × 40 mm") && "All sizes" in texts(activity) }
        }
    }

    @Test
    fun theHomeHasAWhiteStatusBarWithDarkIcons() {
        val activity = Screens.open(PassportMakerHomeComposeActivity::class.java, Intent(app, PassportMakerHomeComposeActivity::class.java))

        // The color is applied after the screen's first frames, so the test polls for it.
        waitUntil { activity.window.statusBarColor == app.getColor(R.color.white) }
        // The light-status-bar flag is what makes the status bar icons dark over the white bar.
        assertTrue(activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)
    }
}
