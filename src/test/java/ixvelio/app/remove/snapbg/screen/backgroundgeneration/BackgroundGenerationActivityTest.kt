/*
 * Checks background generation against a running backend. The first test opens the screen for a
 * red 40 x 40 subject, waits for four generated templates, taps the first one and confirms the
 * dialog. It then reads the background path and the template from the editor intent. The second
 * test replaces the resize templates through remote-config defaults for the length of the test and
 * checks which options the resize sheet lists.
 */
package ixvelio.app.remove.snapbg.screen.backgroundgeneration

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ixvelio.app.remove.R
import testing.waitUntil
import ixvelio.app.remove.passportmaker.writePng
import ixvelio.app.remove.snapbg.data.template.Template
import ixvelio.app.remove.snapbg.screen.editor.main.LayerEditorActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testing.AppReset
import testing.RunningBackend
import testing.Screens

/** Backgrounds are generated for the subject in the bundled styles, and the chosen one opens in the layer editor. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackgroundGenerationActivityTest {
    @get:Rule
    val reset = AppReset()

    @get:Rule
    val backend = RunningBackend()

    @Test
    fun aBackgroundIsGeneratedAndOpensInTheEditor() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val subject = writePng(app, "subject.png", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })
        val activity = Screens.open(BackgroundGenerationActivity::class.java, BackgroundGenerationActivity.newIntent(app, subject))

        waitUntil { activity.viewModel.generatedTemplates()?.size == 4 }
        // The progress layout is gone once generation has ended, so the generated list can be
        // read.
        waitUntil { activity.requireViewById<View>(R.id.layout_progress).visibility == View.GONE }
        val generated = activity.viewModel.generatedTemplates()!!.first()
        val picture = BitmapFactory.decodeFile(generated.background!!.image!!.path)
        // The generated background is expected to be square.
        assertEquals(picture.width, picture.height)
        val list = activity.requireViewById<RecyclerView>(R.id.rv_template)
        waitUntil { list.childCount > 0 }
        list.getChildAt(0).performClick()
        // Tapping an item first asks for confirmation; the positive button on the next line
        // accepts it.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // peek leaves the intent queued, so nextStartedActivity on the next line still returns it.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val editor = shadowOf(activity).nextStartedActivity
        assertEquals(LayerEditorActivity::class.java.name, editor.component!!.className)
        // The extra is a URI string; its path part is decoded so the sizes can be compared with
        // the generated picture.
        val background = BitmapFactory.decodeFile(android.net.Uri.parse(editor.getStringExtra(LayerEditorActivity.ARG_BACKGROUND_PATH)).path)
        assertEquals(picture.width, background.width)
        // The subject goes along as the template's layer.
        assertEquals(subject.toString(), IntentCompat.getParcelableExtra(editor, "data", Template::class.java)!!.backgroundMaskUrl)
    }

    @Test
    fun theResizeSheetLeavesOutTheWhiteCustomTemplate() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Defaults are set on the shared instance, so the finally block puts back an empty map
        // whatever the outcome, and later tests do not see these templates.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        try {
            // Two resize options, one of them with the id template_white_custom; the sheet is
            // expected to list only the other.
            remoteConfig.setDefaultsAsync(mapOf("SNAP_BG_RESIZE_TEMPLATES" to
                """[{"id":"resize_4_5","thumbnail":"4:5","aspectRatio":{"width":4000,"height":5000}},
                    {"id":"template_white_custom","thumbnail":"White","aspectRatio":{"width":1000,"height":1000}}]"""))
            val subject = writePng(app, "subject.png", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888))
            val activity = Screens.open(BackgroundGenerationActivity::class.java, BackgroundGenerationActivity.newIntent(app, subject))

            activity.requireViewById<View>(R.id.resize).performClick()
            // Assigned inside the wait's condition, the only place where the sheet's list is
            // found.
            lateinit var options: RecyclerView
            waitUntil {
                val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ResizeBottomSheetFragment>().firstOrNull()
                // Each safe call yields null, and so false, until the sheet, its view and its list
                // exist and the list has exactly one child.
                sheet?.view?.findViewById<RecyclerView>(R.id.rcv_options)?.also { options = it }?.childCount == 1
            }
            assertEquals("4:5", (options.getChildAt(0) as TextView).text.toString())
        } finally {
            remoteConfig.setDefaultsAsync(emptyMap())
        }
    }
}
