/* The class dq.o_2: kotlin-stdlib sequence statics (SequencesKt); each hands on to the real one. */
package dq

object o_2 {
    @JvmStatic fun H(seed: Any?, next: (Any?) -> Any?): Sequence<Any?> = generateSequence(seed) { next(it) }
    @JvmStatic fun K(sequence: Sequence<Any?>, transform: (Any?) -> Any?): Sequence<Any?> = sequence.map(transform)
    @JvmStatic fun L(sequence: Sequence<Any?>, transform: (Any?) -> Any?): Sequence<Any?> = sequence.mapNotNull(transform)
    @JvmStatic fun N(sequence: Sequence<Any?>): List<Any?> = sequence.toList()
    @JvmStatic fun F(sequence: Sequence<Any?>): Any? = sequence.firstOrNull()
}
