/* Merged lambda j0.o1_2; kind 1 = the touch selection's drag step: the observer drags by the change's move, which is consumed. */
package j0

class o1_2(private val observer: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(change: Any?): Any? = when (kind) {
        1 -> {
            val pointer = change as b2.s_2
            (observer as u1_2).onDrag(pointer.positionChange())
            pointer.a()
        }
        else -> throw IllegalArgumentException("Unknown lambda $kind")
    }
}
