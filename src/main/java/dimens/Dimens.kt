package dimens

import android.content.res.Resources
import kotlin.math.roundToInt

/** This many dp in whole pixels of the screen. */
val Float.dpInt: Int get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()
