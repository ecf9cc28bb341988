/*
 * A merged lambda (in a kotlinx.serialization package). Kind 1 is kotlin-reflect's
 * Java type of a type argument: the index-th argument of the owner's parameterized Java type, a wildcard
 * giving its lower bound, else its upper bound.
 */
package uq

import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class x_2(private val index: Int, private val kind: Int, private val owner: Any?, private val arguments: Lazy<*>) : () -> Any? {
    override fun invoke(): Any? {
        val argument = (arguments.value as List<*>)[index] as Type
        if (argument !is WildcardType) return argument
        return argument.lowerBounds.firstOrNull() ?: argument.upperBounds.first()
    }
}
