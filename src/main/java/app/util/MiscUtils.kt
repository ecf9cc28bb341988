package app.util

import android.graphics.Color

/** Colour strings of the snap-bg editor ("#RRGGBB", "#AARRGGBB"). */
object MiscUtils {
    fun parseColorOrZero(color: String?): Int = runCatching { Color.parseColor(color) }.getOrDefault(0)

    /** A missing, unreadable or fully transparent colour. */
    fun isTransparentColor(color: String?): Boolean = Color.alpha(parseColorOrZero(color)) == 0
}
