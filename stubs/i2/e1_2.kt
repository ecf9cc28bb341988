/* Stands for a listener of a Compose platform registry (a compose-ui internal). */
package i2

fun interface e1_2 {
    fun onChanged()
}
