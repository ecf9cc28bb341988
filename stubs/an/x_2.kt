/* The class an.x_2: kotlin-stdlib collection statics (P0 = addAll of an array). */
package an

object x_2 {
    @JvmStatic fun P0(collection: MutableCollection<Any?>, elements: Array<*>): Boolean = collection.addAll(elements)
}
