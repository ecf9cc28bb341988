/* Stands for the stdlib's KClass as kotlinx.serialization sees it (g = simpleName), handed on to the real KClass in k. */
package tn

import kotlin.reflect.KClass

class d_2(@JvmField val k: KClass<*>) {
    fun g(): String? = k.simpleName
    override fun equals(other: Any?): Boolean = other is d_2 && other.k == k
    override fun hashCode(): Int = k.hashCode()
    override fun toString(): String = k.toString()
}
