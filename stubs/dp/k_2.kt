/* Stands for kotlin-reflect's DescriptorRendererOptionsImpl (a = locked). */
package dp

class k_2 {
    @JvmField var a: Boolean = false
}
