/* Stands for kotlin-reflect's DescriptorVisibilities (e = PUBLIC). */
package co

object o_2 {
    @JvmField val e = "public"
}
