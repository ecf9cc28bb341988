/* Stand-in for kotlin-reflect's Java type erasure (internal to kotlin-reflect). */
package types

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

object TypeErasure {
    /** The class a Java type erases to. */
    @JvmStatic
    fun erase(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> erase(type.rawType)
        is GenericArrayType -> java.lang.reflect.Array.newInstance(erase(type.genericComponentType), 0).javaClass
        is WildcardType -> erase(type.upperBounds.first())
        is TypeVariable<*> -> erase(type.bounds.first())
        else -> throw IllegalArgumentException("Unsupported type: $type")
    }
}
