/* Stands for kotlin-reflect's MemberScope (f = getClassifierNames). */
package lp

interface n_2 {
    fun f(): Set<Any?>?

    /** getContributedClassifier */
    fun d(name: bp.f_2, location: lo.b_2): co.g_2?

    /** getContributedDescriptors: the declarations in this scope. */
    fun getContributedDescriptors(): Collection<Any?>
}
