/* Stands for a library's Consumer (accept(t)); the merged class's variant 10 is its EmptyConsumer. */
package dm

fun interface ValueConsumer {
    fun accept(t: Any?)
}
