/* Stands for Compose ui's Owner (the host of a composition), as far as its focus owner goes. */
package i2

interface x_2 {
    fun getFocusOwner(): Any?
}
