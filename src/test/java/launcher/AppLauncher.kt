package launcher

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import backend.LocalBackend
import ixvelio.app.remove.screen.picker.DeviceMedia
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as Android would, with Robolectric as the host (see the README): the launcher
 * activity, or the one that the `am` property names with `am start` options, with the local backend
 * of stubs/ answering the app's API. It runs the main looper, prints each screen's view tree and
 * writes its PNG, then follows the screens it opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {

    @Test
    fun start() {
        LocalBackend().start().use { run() }
    }

    private fun run() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        var intent: Intent? = parse(System.getProperty("am", "").trim(), app.packageName)
        val seconds = System.getProperty("seconds", "5").toLong()
        val out = File(System.getProperty("screens", "target/screens")).apply { mkdirs() }
        var screen = 1
        val taps = System.getProperty("tap", "").split(";").filter { it.isNotBlank() }.toMutableList()
        System.getProperty("photos")?.let { dir ->
            DeviceMedia.install()
            File(dir).listFiles().orEmpty().filter { it.extension in setOf("png", "jpg", "jpeg") }.sorted()
                .forEach { DeviceMedia.putFile("Camera", it.absoluteFile) }
        }
        if (System.getProperty("grant", "true").toBoolean()) {
            // As a user who allowed what the app asks for (photos, camera, notifications).
            val requested = app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions
            shadowOf(app).grantPermissions(*requested.orEmpty())
        }
        while (intent != null && screen <= System.getProperty("follow", "3").toInt()) {
            val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            if (info == null) {
                println("No activity of this app answers $intent")
                return
            }
            println("\n== am start $intent")
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(info.name) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            val looper = shadowOf(Looper.getMainLooper())
            repeat((seconds * 20).toInt()) {
                looper.idleFor(Duration.ofMillis(50))
                Thread.sleep(5)
            }
            val decor = activity.window.decorView
            println("Screen ${info.name}${if (activity.isFinishing) " (finishing)" else ""}")
            print(decor, 1)
            val png = File(out, "$screen-${type.simpleName}.png")
            if (decor.width > 0 && decor.height > 0) {
                val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
                decor.draw(Canvas(bitmap))
                png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("PNG: ${png.absolutePath}")
            }
            taps.removeFirstOrNull()?.let { text ->
                println(if (tap(decor, text)) "Tapped \"$text\"" else "Nothing to tap labelled \"$text\"")
                looper.idleFor(Duration.ofSeconds(seconds))
                if (activity.isFinishing) println("Screen ${info.name} finished")
            }
            intent = shadowOf(app).nextStartedActivity
            if (intent != null) println("Started next: $intent ${intent.extras?.let { b -> b.keySet().associateWith { b.get(it) } } ?: ""}")
            screen++
        }
    }

    /** Compose's semantics nodes under [view] (all of them, unmerged). */
    private fun nodes(view: View): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return (view as? ViewRootForTest)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
    }

    private fun label(node: SemanticsNode): String? =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: node.config.getOrNull(SemanticsProperties.ContentDescription))
            ?.joinToString(" ")?.takeIf { it.isNotEmpty() }

    /** Clicks the view or composable labelled [text] (or its nearest clickable parent). */
    private fun tap(view: View, text: String): Boolean {
        if (view.visibility != View.VISIBLE) return false
        if (view is TextView && view.text.toString() == text) {
            var target: View? = view
            while (target != null && !target.isClickable) target = target.parent as? View
            return target?.performClick() ?: false
        }
        nodes(view).firstOrNull { label(it) == text }?.let { node ->
            var target: SemanticsNode? = node
            while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
            return target?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: false
        }
        return view is ViewGroup && (0 until view.childCount).any { tap(view.getChildAt(it), text) }
    }

    private fun print(view: View, depth: Int) {
        if (view.visibility == View.GONE) return
        val id = if (view.id != View.NO_ID) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val detail = when (view) {
            is TextView -> " \"${view.text}\""
            is ProgressBar -> " progress=${view.progress}/${view.max}"
            is ImageView -> view.drawable?.let { " image=${it.javaClass.simpleName}" } ?: ""
            else -> ""
        }
        val hidden = if (view.visibility == View.INVISIBLE) " (invisible)" else ""
        println("  ".repeat(depth) + view.javaClass.simpleName + id + detail + hidden +
            " [${view.left},${view.top} ${view.width}x${view.height}]")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
        nodes(view).forEach { node -> label(node)?.let { println("  ".repeat(depth + 1) + "compose \"$it\"") } }
    }

    /** An `am start` command line: -n, -a, -d, -t, -c, -f, and --es/--ei/--el/--ez/--ef/--eu extras. */
    private fun parse(args: String, packageName: String): Intent {
        val intent = Intent()
        val words = Regex("\"([^\"]*)\"|'([^']*)'|(\\S+)").findAll(args)
            .map { m -> m.groupValues.drop(1).first { it.isNotEmpty() } }.toMutableList()
        while (words.isNotEmpty()) {
            val word = words.removeAt(0)
            fun next() = words.removeAt(0)
            when (word) {
                "-n" -> intent.component = component(next(), packageName)
                "-a" -> intent.action = next()
                "-d" -> intent.setDataAndType(Uri.parse(next()), intent.type)
                "-t" -> intent.setDataAndType(intent.data, next())
                "-c" -> intent.addCategory(next())
                "-f" -> intent.flags = Integer.decode(next())
                "--es" -> intent.putExtra(next(), next())
                "--ei" -> intent.putExtra(next(), next().toInt())
                "--el" -> intent.putExtra(next(), next().toLong())
                "--ez" -> intent.putExtra(next(), next().toBoolean())
                "--ef" -> intent.putExtra(next(), next().toFloat())
                "--eu" -> intent.putExtra(next(), Uri.parse(next()))
                else -> intent.component = component(word, packageName)
            }
        }
        if (intent.component == null && intent.action == null) {
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
        }
        if (intent.component == null) intent.setPackage(packageName)
        return intent
    }

    private fun component(name: String, packageName: String): ComponentName {
        val pkg = name.substringBefore('/', packageName)
        val cls = name.substringAfter('/')
        return ComponentName(pkg, if (cls.startsWith('.')) pkg + cls else cls)
    }
}
