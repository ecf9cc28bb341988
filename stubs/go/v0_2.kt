/* Stands for kotlin-reflect's ValueDescriptor (a parameter or variable with a type). */
package go

interface v0_2 {
    fun getType(): sp.b0_2
}
