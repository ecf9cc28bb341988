/* Stands for kotlin-reflect's JvmType.Primitive (i = its primitive type). */
package uo

class j(@JvmField val i: kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType) : k_2()
