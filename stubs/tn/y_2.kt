/*
 * Stands for kotlin-stdlib's KTypeProjection as kotlin-reflect builds it (its types here are the
 * kotlin-reflect stand-ins, not KTypes): a variance and a type, or the star projection c.
 */
package tn

import kotlin.reflect.KVariance

class y_2(@JvmField val variance: KVariance?, @JvmField val type: Any?) {
    /** The projected type, null for the star projection. */
    val b: Any? get() = type

    override fun toString(): String = when (variance) {
        null -> "*"
        KVariance.INVARIANT -> type.toString()
        KVariance.IN -> "in $type"
        KVariance.OUT -> "out $type"
    }

    companion object {
        /** The star projection. */
        @JvmField
        val c = y_2(null, null)
    }
}
