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
import androidx.test.core.app.ApplicationProvider
import backend.LocalBackend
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
            intent = shadowOf(app).nextStartedActivity
            if (intent != null) println("Started next: $intent ${intent.extras?.let { b -> b.keySet().associateWith { b.get(it) } } ?: ""}")
            screen++
        }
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
