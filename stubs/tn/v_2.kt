/* Stands for the stdlib's KType as kotlinx.serialization reads it (c = isMarkedNullable, b = arguments). */
package tn

import kotlin.reflect.KType

class v_2(@JvmField val type: KType) {
    fun c(): Boolean = type.isMarkedNullable
    fun e(): d_2 = d_2(type.classifier as kotlin.reflect.KClass<*>)
    fun b(): List<y_2> = type.arguments.map { y_2(it.variance, it.type?.let(::v_2)) }
    override fun toString(): String = type.toString()
}
