/* An object constructor (the shape of Gson's ObjectConstructor: construct()). */
package zi

fun interface ObjectConstructor {
    fun construct(): Any?
}
