/* Stands for kotlin-reflect's PrimitiveType. */
package zn

typealias j = kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
