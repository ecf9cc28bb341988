/* Stands for kotlin-reflect's PackageViewDescriptor (g = its member scope). */
package go

open class z_2(@JvmField val g: lp.n_2)
