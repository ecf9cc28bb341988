/* Stands for kotlin-reflect's JvmPackageScope: b = its resolver context, c = its package fragment. */
package qo

class d_2(@JvmField val b: Context, @JvmField val c: o_2) {
    /** kotlin-reflect's LazyJavaResolverContext (c = the resolver components). */
    class Context(@JvmField val c: Any?)
}
