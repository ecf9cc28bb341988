/* Stands for kotlin-reflect's ConstantValue: a compile-time constant (a = its value). */
package gp

open class g_2(@JvmField val a: Any?)
