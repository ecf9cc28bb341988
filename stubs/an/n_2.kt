/* The class an.n_2: kotlin-stdlib array statics (ArraysKt); each hands on to the real one. */
package an

object n_2 {
    @JvmStatic fun f0(array: ByteArray): List<Byte> = array.asList()
    @JvmStatic fun l0(array: ShortArray): List<Short> = array.asList()
    @JvmStatic fun i0(array: IntArray): List<Int> = array.asList()
    @JvmStatic fun j0(array: LongArray): List<Long> = array.asList()
    @JvmStatic fun h0(array: FloatArray): List<Float> = array.asList()
    @JvmStatic fun g0(array: DoubleArray): List<Double> = array.asList()

    /** array.asList(). */
    @JvmStatic
    fun <T> k0(array: Array<out T>): List<T> = array.asList()

    /** array.indexOf(element). */
    @JvmStatic
    fun <T> Y(element: T, array: Array<out T>): Int = array.indexOf(element)
}
