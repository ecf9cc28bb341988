/* Stands for kotlin-reflect's DescriptorRendererImpl over its options. */
package dp

class g_2(@JvmField val options: k_2)
