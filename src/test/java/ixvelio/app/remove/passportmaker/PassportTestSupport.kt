package ixvelio.app.remove.passportmaker

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Writes [bitmap] as a PNG file of the app's cache and gives its uri (a photo on the device). */
fun writePng(context: Context, name: String, bitmap: Bitmap): Uri {
    val file = File(context.cacheDir, name)
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return Uri.fromFile(file)
}

/** Runs the main looper until [done] holds (work of the screens also runs on other threads). */
fun waitUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 15_000
    while (!done()) {
        assertTrue("timed out", System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
    }
}
