/*
 * Tests the templates screen against the running backend and the asset folders under
 * src/main/assets/backgrounds. The folders are read relative to the test's working directory. The
 * first test checks the template count, the category count, and that tapping the first template
 * opens the asset picker with the matching config and template. The second test scrolls to the end
 * and taps the first category to bring the top back.
 */
package ixvelio.app.remove.screen.templates

import android.content.Intent
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.R
import testing.scrollTo
import testing.waitUntil
import ixvelio.app.remove.screen.picker.data.AssetPickerConfig
import ixvelio.app.remove.screen.picker.ui.AssetPickerActivity
import ixvelio.app.remove.snapbg.data.template.Template
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.AppReset
import testing.RunningBackend
import testing.Screens

/** The templates screen lists the backend's templates by category, and a template opens the picker. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TemplatesActivityTest {
    @get:Rule
    val reset = AppReset()

    @get:Rule
    val backend = RunningBackend()

    @Test
    fun templatesAreListedByCategoryAndATemplateOpensThePicker() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Throws if the folder is missing from the working directory. Only subfolders count as
        // categories.
        val folders = File("src/main/assets/backgrounds").listFiles()!!.filter { it.isDirectory }
        val activity = Screens.open(TemplatesActivity::class.java, Intent(app, TemplatesActivity::class.java))
        val list = activity.requireViewById<RecyclerView>(R.id.rcv_list)

        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }

        // Every file in every folder is one list item, so folders with 3 and 5 files give 8 items.
        assertEquals(folders.sumOf { it.listFiles()!!.size }, list.adapter!!.itemCount)
        // One category for each folder.
        assertEquals(folders.size, activity.requireViewById<RecyclerView>(R.id.rcv_category).adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The tap starts the picker, read from the started-activity queue.
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(AssetPickerActivity::class.java.name, picker.component!!.className)
        assertEquals("templates", IntentCompat.getParcelableExtra(picker, "config", AssetPickerConfig::class.java)!!.service)
        // The item at position 0 is expected to be the first file, by name, in the first folder,
        // by name.
        val first = folders.minBy { it.name }.listFiles()!!.minBy { it.name }
        val template = IntentCompat.getParcelableExtra(picker, "template", Template::class.java)!!
        // The template is identified by the last path segment of its thumbnail URL, which must be
        // that file's name.
        assertEquals(first.name, android.net.Uri.parse(template.thumbnailUrl).lastPathSegment)
    }

    /** Scrolled to the end, a tap on the first category (its one template at the top) scrolls back to it. */
    @Test
    fun theFirstCategoryScrollsTheListBackToTheTop() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val activity = Screens.open(TemplatesActivity::class.java, Intent(app, TemplatesActivity::class.java))
        val list = activity.requireViewById<RecyclerView>(R.id.rcv_list)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Scrolls to the last item so that position 0 is no longer bound, as the next check
        // confirms.
        scrollTo(list, list.adapter!!.itemCount - 1)
        assertNull(list.findViewHolderForAdapterPosition(0))

        // Child 0 is the first category shown in the category list.
        activity.requireViewById<RecyclerView>(R.id.rcv_category).getChildAt(0).performClick()
        // Passes once the first template's view holder is bound again after the list scrolls back.
        waitUntil(activity) { list.findViewHolderForAdapterPosition(0) != null }
    }
}
