/* The class an.r_2: kotlin-stdlib collection statics (CollectionsKt); each hands on to the real one. */
package an

object r_2 {
    @JvmStatic fun A1(list: List<*>): Any? = list.single()
    @JvmStatic fun Z0(items: Iterable<*>): List<Any?> = items.toList()
    @JvmStatic fun e1(list: List<*>): Any? = list.first()
    @JvmStatic fun g1(list: List<*>): Any? = list.firstOrNull()
    @JvmStatic fun K1(values: Iterable<*>): List<*> = values.toList()
    @JvmStatic fun Q1(a: Iterable<*>, b: Iterable<*>): ArrayList<zm.l_2> = ArrayList(a.zip(b) { x, y -> zm.l_2(x, y) })
    @JvmStatic fun O1(values: Iterable<*>): Set<*> = values.toSet()
    @JvmStatic fun L1(values: Collection<*>): MutableList<Any?> = values.toMutableList()
}
