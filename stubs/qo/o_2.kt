/* Stands for kotlin-reflect's LazyJavaPackageFragment: i = the lazy binary classes of the package by name, m = its delegated properties. */
package qo

import kotlin.reflect.KProperty

class o_2(@JvmField val i: () -> Map<String, io.b_2>) {
    companion object {
        @JvmField val m: Array<KProperty<*>> = arrayOf(o_2::i)
    }
}
