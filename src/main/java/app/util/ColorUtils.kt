package app.util

import android.graphics.Color

/** Whether [color] is a colour string Color.parseColor reads (e.g. "#FF0000" or "red"). */
fun isValidColor(color: String): Boolean = runCatching { Color.parseColor(color) }.isSuccess
