package app.util

import android.content.res.Resources
import androidx.annotation.RawRes

/** Reads the app's resources. */
object ResourceUtils {

    /** The whole text of the raw resource [id], read as UTF-8. */
    fun readRawText(resources: Resources, @RawRes id: Int): String =
        resources.openRawResource(id).bufferedReader(Charsets.UTF_8).use { it.readText() }

    /** The whole text of the raw resource [id] (readRawText under the name other callers use). */
    fun readRaw(resources: Resources, @RawRes id: Int): String = readRawText(resources, id)
}
