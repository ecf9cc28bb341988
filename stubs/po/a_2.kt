/* Stands for kotlin-reflect's JavaResolverComponents (d = the deserialized descriptor resolver). */
package po

class a_2(@JvmField val d: Resolver) {
    /** kotlin-reflect's DeserializedDescriptorResolver (a = createKotlinPackagePartScope, null for a class that is no package part). */
    interface Resolver {
        fun a(packageFragment: qo.o_2, kotlinClass: io.b_2): lp.n_2?
    }
}
