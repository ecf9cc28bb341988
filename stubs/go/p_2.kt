/* Stands for kotlin-reflect's DeclarationDescriptorWithSource (b = getSource). */
package go

interface p_2 {
    fun b(): Any?
}
