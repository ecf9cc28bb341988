/* Stands for kotlin-reflect's JvmPrimitiveType. */
package jp

typealias c_2 = kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
