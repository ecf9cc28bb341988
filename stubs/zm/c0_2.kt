/* Stands for the stdlib's Unit (a = the instance). */
package zm

object c0_2 {
    @JvmField val a: Unit = Unit
}
