/* Stands for kotlin-reflect's StandardNames.FqNames (J = kotlin.collections.MutableCollection). */
package zn

object l_2 {
    @JvmField val J = bp.c_2("kotlin.collections.MutableCollection")
}
