/* Stands for kotlinx.serialization's PolymorphicSerializer (a = its base class). */
package qq

class d_2(@JvmField val a: tn.d_2)
