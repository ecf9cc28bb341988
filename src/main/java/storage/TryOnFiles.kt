package storage

import app.core.AppContextHolder
import java.io.File

/** Files the app keeps for other apps. */
object AppPreferences {
    /** The image handed to the try-on app (under the cache's camera/ folder, which the file provider shares). */
    fun tryOnImageFile(): File = File(File(AppContextHolder.appContext.cacheDir, "camera").apply { mkdirs() }, "try_on.jpg")
}
