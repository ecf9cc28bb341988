/* Stands for kotlin-reflect's StandardNames.FqNames (g = kotlin.Any). */
package zn

object m_2 {
    @JvmField val g = bp.c_2("kotlin.Any")
}
