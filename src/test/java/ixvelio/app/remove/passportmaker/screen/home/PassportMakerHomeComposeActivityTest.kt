package ixvelio.app.remove.passportmaker.screen.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.IntentCompat
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.R
import ixvelio.app.remove.passportmaker.data.PassportTemplate
import ixvelio.app.remove.passportmaker.screen.removebg.PassportMakerRemoveBackgroundActivity
import ixvelio.app.remove.passportmaker.waitUntil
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

/** The passport maker home lists the sizes, and a chosen size starts the background removal of the image. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PassportMakerHomeComposeActivityTest {
    @get:Rule
    val reset = AppReset()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun aChosenSizeGoesWithTheImageToBackgroundRemoval() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val photo = writePng(app, "portrait.png", Bitmap.createBitmap(40, 50, Bitmap.Config.ARGB_8888))
        val intent = Intent(app, PassportMakerHomeComposeActivity::class.java)
            .setData(Uri.Builder().scheme("ixvelio").authority("passport").appendQueryParameter("uri", photo.toString()).build())
        val activity = Screens.open(PassportMakerHomeComposeActivity::class.java, intent)

        // The sizes of res/raw/passport_maker_templates.json, all of them on the size list.
        waitUntil { "35 × 45 mm" in texts(activity) }
        click(activity, "All sizes")
        waitUntil { "40 × 50 mm" in texts(activity) }
        assertEquals(listOf("35 × 45 mm", "51 × 51 mm", "33 × 48 mm", "40 × 50 mm"), texts(activity).filter { it.endsWith(" mm") }.distinct())

        click(activity, "51 × 51 mm")

        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(PassportMakerRemoveBackgroundActivity::class.java.name, started.component?.className)
        assertEquals(photo, started.data)
        assertEquals(PassportTemplate(51f, 51f), IntentCompat.getParcelableExtra(started, "template", PassportTemplate::class.java))
    }

    @Test
    fun theHomeHasAWhiteStatusBarWithDarkIcons() {
        val activity = Screens.open(PassportMakerHomeComposeActivity::class.java, Intent(app, PassportMakerHomeComposeActivity::class.java))

        waitUntil { activity.window.statusBarColor == app.getColor(R.color.white) }
        assertTrue(activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun root(view: View): ViewRootForTest? =
            view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
                (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) }
            }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
    }

    private fun texts(activity: Activity): List<String> =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(activity: Activity, text: String) {
        val node = nodes(activity).last { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { true }
    }
}
