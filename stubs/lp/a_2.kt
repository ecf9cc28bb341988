/* Stands for kotlin-reflect's ChainedMemberScope (c = its scopes): asks each scope in turn. */
package lp

class a_2(private val debugName: String, @JvmField val c: Array<n_2?>) : n_2 {
    override fun f(): Set<Any?>? = c.fold(HashSet<Any?>() as HashSet<Any?>?) { acc, s -> s?.f()?.let { acc?.apply { addAll(it) } } }
    override fun d(name: bp.f_2, location: lo.b_2): co.g_2? = c.firstNotNullOfOrNull { it?.d(name, location) }
    override fun getContributedDescriptors(): Collection<Any?> = c.flatMap { it?.getContributedDescriptors() ?: emptyList() }
    override fun toString(): String = debugName
}
