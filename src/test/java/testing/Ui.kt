package testing

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, its clock going with the wall clock, until [done] holds (work also runs on other threads). */
fun waitUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!done()) {
        assertTrue("timed out", System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
    }
}

/**
 * Like [waitUntil], and draws [activity]'s screen at each step as a display would (Compose lays out
 * lazy lists when drawn).
 */
fun waitUntil(activity: Activity, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!condition()) {
        assertTrue("timed out; the screen shows ${texts(activity)}", System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
        val decor = activity.window.decorView
        if (decor.width > 0 && decor.height > 0) {
            decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
        }
        Thread.sleep(5)
    }
}

/** Scrolls [list] to [position] and lays it out at once, as its next frame would, so the item there can be tapped. */
fun scrollTo(list: RecyclerView, position: Int) {
    list.scrollToPosition(position)
    list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
    list.layout(list.left, list.top, list.right, list.bottom)
}

/** The Compose semantics nodes (merged) of [activity]'s window and of the dialogs and popups showing over it. */
fun semanticsNodes(activity: Activity): List<SemanticsNode> {
    fun Context.owner(): Context = if (this is ContextWrapper && this !is Activity) baseContext.owner() else this
    fun roots(view: View): List<ViewRootForTest> =
        if (view is ViewRootForTest) listOf(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } }.orEmpty()
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
    val global = WindowManagerGlobal.getInstance()
    val windows = listOf(activity.window.decorView) + global.viewRootNames.map { global.getRootView(it) }.filter { it.context.owner() === activity }
    return windows.flatMap { roots(it) }.flatMap { all(it.semanticsOwner.rootSemanticsNode) }
}

/** The node's test tag, content description and text, joined. */
fun SemanticsNode.label(): String =
    (listOfNotNull(config.getOrNull(SemanticsProperties.TestTag)) + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }).joinToString(" ")

/** The texts that [activity]'s screen shows. */
fun texts(activity: Activity): List<String> =
    semanticsNodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Clicks the innermost clickable node of [activity]'s screen whose label holds [label], and lets the looper run. */
fun click(activity: Activity, label: String) {
    val node = semanticsNodes(activity).last { label in it.label() && SemanticsActions.OnClick in it.config }
    node.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
