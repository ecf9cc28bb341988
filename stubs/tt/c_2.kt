/* Statics (tt.c_2): a = a float rounded to the nearest int. */
package tt

object c_2 {
    @JvmStatic fun a(value: Float): Int = kotlin.math.round(value).toInt()
}
