package util

import android.content.res.Resources
import androidx.annotation.RawRes

/** The text of a raw resource, read as UTF-8. */
fun Resources.readRawText(@RawRes id: Int): String =
    openRawResource(id).bufferedReader().use { it.readText() }
