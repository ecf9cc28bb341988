/* Shrunk class an.n_2: kotlin-stdlib array statics (ArraysKt) that R8 merged; each hands on to the real one. */
package an

object n_2 {
    /** array.indexOf(element). */
    @JvmStatic
    fun <T> Y(element: T, array: Array<out T>): Int = array.indexOf(element)
}
