package launcher

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.LocalBackend
import ixvelio.app.remove.screen.picker.DeviceMedia
import java.io.File
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import testing.AppReset
import testing.scrollTo
import videoenhancer.VideoEnhancerEditorViewModel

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

    /** Sets up native graphics on this thread first (as the tests do): a picker's decode could abort the JVM. */
    @get:Rule
    val reset = AppReset()

    private var shownToast: android.widget.Toast? = null

    @Test
    fun start() {
        if (System.getProperty("backend") == "off") run() else LocalBackend().start().use { run() }
    }

    private fun run() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        var intent: Intent? = parse(System.getProperty("am", "").trim(), app.packageName)
        val seconds = System.getProperty("seconds", "5").toLong()
        val stepSeconds = System.getProperty("stepSeconds", "$seconds").toLong()
        val out = File(System.getProperty("screens", "target/screens")).apply { mkdirs() }
        var screen = 1
        // Screens are separated by ";", the steps on one screen by "|".
        val taps = System.getProperty("tap", "").split(";").toMutableList()
        System.getProperty("photos")?.let { dir ->
            DeviceMedia.install()
            File(dir).listFiles().orEmpty().filter { it.extension in setOf("png", "jpg", "jpeg") }.sorted()
                .forEach { DeviceMedia.putFile("Camera", it.absoluteFile) }
        }
        // A video's length is the seconds in its name ("beach_40s.mp4"), else 30 s; registered as the tests do.
        val videos = mutableMapOf<Uri, Pair<File, Long>>()
        System.getProperty("videos")?.let { dir ->
            if (System.getProperty("photos") == null) DeviceMedia.install()
            File(dir).listFiles().orEmpty().filter { it.extension == "mp4" }.sorted().forEach { file ->
                val millis = (Regex("(\\d+)s$").find(file.nameWithoutExtension)?.groupValues?.get(1)?.toLong() ?: 30) * 1000
                videos[DeviceMedia.putVideo("Camera", file.absoluteFile, millis)] = file.absoluteFile to millis
            }
        }
        if (System.getProperty("grant", "true").toBoolean()) {
            // As a user who allowed what the app asks for (photos, camera, notifications).
            val requested = app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions
            shadowOf(app).grantPermissions(*requested.orEmpty())
        }
        var caller: Activity? = null
        // The device is online (Coil loads http images only then), its network reaching the local backend (-Dbackend=off leaves the server down).
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
                .also { shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) },
        )
        while (intent != null && screen <= System.getProperty("follow", "3").toInt()) {
            val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            if (info == null) {
                println("No activity of this app answers $intent")
                return
            }
            println("\n== am start $intent")
            videos[intent.data]?.let { (file, millis) ->
                // The video enhancer reads the chosen video from its copy in the cache.
                val copy = DataSource.toDataSource(File(app.cacheDir, VideoEnhancerEditorViewModel.SOURCE_VIDEO_PATH).path)
                ShadowMediaMetadataRetriever.addMetadata(copy, MediaMetadataRetriever.METADATA_KEY_DURATION, "$millis")
                ShadowMediaExtractor.addTrack(copy, MediaFormat.createVideoFormat("video/avc", 320, 240), file.readBytes())
            }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(info.name) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            val looper = shadowOf(Looper.getMainLooper())
            fun settle(millis: Long) = repeat((millis / 50).toInt()) {
                looper.idleFor(Duration.ofMillis(50))
                Thread.sleep(5)
            }
            settle(seconds * 1000)
            show(activity, File(out, "$screen-${type.simpleName}.png"))
            taps.removeFirstOrNull()?.split("|")?.filter { it.isNotBlank() }?.forEachIndexed { step, action ->
                if (activity.isFinishing) return@forEachIndexed
                val windows = windows(activity)
                println(
                    when {
                        action.startsWith("drag:") -> {
                            val (x1, y1, x2, y2) = action.removePrefix("drag:").split(",").map { it.trim().toFloat() }
                            drag(activity, x1, y1, x2, y2)
                            "Dragged slowly from ($x1, $y1) to ($x2, $y2)"
                        }
                        "=" in action -> {
                            val (field, text) = action.split("=", limit = 2)
                            if (windows.any { type(it, field, text) }) "Typed \"$text\" into \"$field\"" else "No field labelled \"$field\""
                        }
                        windows.asReversed().any { tap(it, action) || scrollToTap(it, action) } -> "Tapped \"$action\""
                        else -> "Nothing enabled to tap labelled \"$action\""
                    },
                )
                settle(stepSeconds * 1000)
                if (activity.isFinishing) println("Screen ${info.name} finished") else show(activity, File(out, "$screen-${type.simpleName}-${step + 1}.png"))
            }
            var next = shadowOf(app).nextStartedActivity
            // A screen that ends with a result hands it to the screen that started it, which goes on from there.
            val result = shadowOf(activity)
            if (next == null && activity.isFinishing && result.resultIntent != null && caller != null) {
                val back = caller
                runCatching { shadowOf(back).receiveResult(intent, result.resultCode, result.resultIntent) }
                    .onSuccess { println("Result ${result.resultCode} back to ${back.javaClass.name}") }
                settle(seconds * 1000)
                next = shadowOf(app).nextStartedActivity
                if (next == null) show(back, File(out, "$screen-${back.javaClass.simpleName}-result.png"))
            } else {
                caller = activity
            }
            intent = next
            if (intent != null) println("Started next: $intent ${intent.extras?.let { b -> b.keySet().associateWith { b.get(it) } } ?: ""}")
            screen++
        }
    }

    /** The activity's window, then the dialogs and popups that show over it. */
    private fun windows(activity: Activity): List<View> {
        fun Context.owner(): Context = if (this is ContextWrapper && this !is Activity) baseContext.owner() else this
        val global = WindowManagerGlobal.getInstance()
        val others = global.viewRootNames.map { global.getRootView(it) }
            .filter { it !== activity.window.decorView && it.isShown && it.context.owner() === activity }
        return listOf(activity.window.decorView) + others
    }

    /** Prints the screen's view trees and writes its picture: the window, and each dialog over it where it stands. */
    private fun show(activity: Activity, png: File) {
        val windows = windows(activity)
        println("Screen ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
        windows.forEachIndexed { i, window ->
            if (i > 0) println("  Window over it:")
            print(window, 1)
        }
        // A toast is no window here: its text is printed once.
        ShadowToast.getLatestToast()?.takeIf { it !== shownToast }?.let {
            shownToast = it
            println("  Toast \"${ShadowToast.getTextOfLatestToast()}\"")
        }
        val decor = windows.first()
        if (decor.width <= 0 || decor.height <= 0) return
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        windows.drop(1).forEach { window ->
            val params = window.layoutParams as? WindowManager.LayoutParams
            if (params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(android.graphics.Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            // Where the window manager would put it: by its gravity (a dialog's default is the centre).
            val gravity = params?.gravity ?: Gravity.CENTER
            fun offset(free: Int, axis: Int, start: Int, end: Int) = when (gravity and axis) {
                start -> 0
                end -> free
                else -> free / 2
            }.toFloat()
            canvas.save()
            canvas.translate(
                offset(decor.width - window.width, Gravity.HORIZONTAL_GRAVITY_MASK, Gravity.LEFT, Gravity.RIGHT),
                offset(decor.height - window.height, Gravity.VERTICAL_GRAVITY_MASK, Gravity.TOP, Gravity.BOTTOM),
            )
            window.draw(canvas)
            canvas.restore()
        }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG: ${png.absolutePath}")
    }

    /** Types [text] into the text field whose text, hint or label is [field]. */
    private fun type(view: View, field: String, text: String): Boolean {
        if (view.visibility != View.VISIBLE) return false
        if (view is EditText && (view.hint?.toString() == field || view.text.toString() == field)) {
            view.requestFocus()
            view.setText(text)
            return true
        }
        // A Compose text field holds its label and placeholder: the nearest node up that takes text.
        nodes(view).filter { label(it) == field || it.config.getOrNull(SemanticsProperties.EditableText)?.text == field }
            .firstNotNullOfOrNull { node -> generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.SetText in it.config } }
            ?.let { return it.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)) ?: false }
        return view is ViewGroup && (0 until view.childCount).any { type(view.getChildAt(it), field, text) }
    }

    /** Compose's semantics nodes under [view] (all of them, unmerged). */
    private fun nodes(view: View): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return (view as? ViewRootForTest)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
    }

    private fun label(node: SemanticsNode): String? =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf(it.text) }
            ?: node.config.getOrNull(SemanticsProperties.ContentDescription))
            ?.joinToString(" ")?.takeIf { it.isNotEmpty() }

    /** Clicks the view or composable labelled [text] (or its nearest clickable parent). */
    private fun tap(view: View, text: String): Boolean {
        if (view.visibility != View.VISIBLE) return false
        if ((view is TextView && view.text.toString() == text) || view.contentDescription?.toString() == text) {
            var target: View? = view
            while (target != null && !target.isClickable) target = target.parent as? View
            return target?.takeIf { it.isEnabled }?.performClick() ?: false
        }
        nodes(view).firstOrNull { label(it) == text }?.let { node ->
            var target: SemanticsNode? = node
            while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
            // A user can't tap a disabled control.
            if (target?.config?.contains(SemanticsProperties.Disabled) == true) return false
            return target?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: false
        }
        return view is ViewGroup && (0 until view.childCount).any { tap(view.getChildAt(it), text) }
    }

    /** A slow drag on the screen, in its pixels: a press, small moves a frame apart, and a release. */
    private fun drag(activity: Activity, x1: Float, y1: Float, x2: Float, y2: Float) {
        val looper = shadowOf(Looper.getMainLooper())
        val start = android.os.SystemClock.uptimeMillis()
        val steps = 30
        fun send(action: Int, step: Int) {
            val x = x1 + (x2 - x1) * step / steps
            val y = y1 + (y2 - y1) * step / steps
            val event = android.view.MotionEvent.obtain(start, start + step * 16L, action, x, y, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
            looper.idleFor(Duration.ofMillis(16))
        }
        send(android.view.MotionEvent.ACTION_DOWN, 0)
        for (step in 1..steps) send(android.view.MotionEvent.ACTION_MOVE, step)
        send(android.view.MotionEvent.ACTION_UP, steps)
    }

    /** A label further along a list: scrolls each list of [view] a position at a time, as a user does, until it can be tapped. */
    private fun scrollToTap(view: View, text: String): Boolean {
        fun lists(view: View): List<RecyclerView> = when (view) {
            is RecyclerView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
            else -> emptyList()
        }
        return lists(view).any { list ->
            (0 until (list.adapter?.itemCount ?: 0)).any { position ->
                scrollTo(list, position)
                tap(list, text)
            }
        }
    }

    private fun print(view: View, depth: Int) {
        if (view.visibility == View.GONE) return
        val id = if (view.id != View.NO_ID) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val detail = when (view) {
            is TextView -> " \"${view.text}\""
            is ProgressBar -> " progress=${view.progress}/${view.max}"
            is ImageView -> (view.contentDescription?.let { " \"$it\"" } ?: "") + (view.drawable?.let { " image=${it.javaClass.simpleName}" } ?: "")
            else -> ""
        } + (view.contentDescription?.let { " desc=\"$it\"" } ?: "")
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
