/* kotlin.collections statics gathered in one class; each member hands on to the real one. */
package tn

object g0_2 {

    /** lastOrNull: the last element of [list], or null when it is empty. */
    @JvmStatic
    fun <T> R(list: List<T>): T? = list.lastOrNull()
}
