/* Stands for kotlin-reflect's KTypeImpl (a library internal): a type (d) and how to compute its Java type. */
package wn

import java.lang.reflect.Type

class f1_2(@JvmField val d: sp.b0_2, @JvmField val computeJavaType: (() -> Any?)?) {
    /** The Java type, when it can be computed. */
    val javaType: Type?
        get() = computeJavaType?.invoke() as Type?

    override fun toString(): String = d.toString()
}
