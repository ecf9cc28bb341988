/* Stands for kotlin-reflect's DescriptorUtils (b = isClass). */
package ep

object h_2 {
    @JvmStatic fun b(descriptor: Any?): Boolean = descriptor is co.e_2
}
