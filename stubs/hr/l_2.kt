/* Statics (hr.l_2): R = a Rect rounded to an IntRect (a left, b top, c right, d bottom); o = the AdColony controller. */
package hr

import androidx.compose.ui.geometry.Rect
import kotlin.math.roundToInt

object l_2 {
    @JvmStatic fun o(): app.ads.AdServices.Controller = app.ads.AdServices.controller()

    @JvmStatic fun R(rect: Rect): d3.i_2 = d3.i_2(rect.left.roundToInt(), rect.top.roundToInt(), rect.right.roundToInt(), rect.bottom.roundToInt())
}
