/* Stands for kotlin-reflect's MemberScope.Empty (b). */
package lp

object m_2 {
    @JvmField val b: n_2 = object : n_2 {
        override fun f(): Set<Any?> = emptySet()
        override fun d(name: bp.f_2, location: lo.b_2): co.g_2? = null
        override fun getContributedDescriptors(): Collection<Any?> = emptyList()
    }
}
