/* The class an.s_2: kotlin-stdlib collection statics (CollectionsKt); i0 = listOf(element). */
package an

object s_2 {
    @JvmStatic fun i0(element: Any?): List<Any?> = listOf(element)
}
