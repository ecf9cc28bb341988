/* The decompiled name of an object constructor (Gson's ObjectConstructor shape: construct()); not an event tracker. */
package zi

fun interface EventTracker {
    fun construct(): Any?
}
