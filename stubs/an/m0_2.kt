/* The class an.m0_2: kotlin-stdlib set statics (SetsKt); N = plus. */
package an

object m0_2 {
    @JvmStatic fun N(set: Set<*>, elements: Iterable<*>): Set<Any?> = set + elements
}
