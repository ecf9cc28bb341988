/* Stands for kotlin-reflect's Named (a declaration with a name). */
package go

interface o_2 {
    fun getName(): bp.f_2
}
