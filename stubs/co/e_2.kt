/* Stands for kotlin-reflect's ClassDescriptor (kotlin-reflect is not in the build): the Java class it describes. */
package co

open class e_2(@JvmField val jClass: Class<*>) : g_2 {
    override fun toString(): String = "class " + jClass.name

    /** Its inner classes' scope (getUnsubstitutedInnerClassesScope). */
    @JvmField var innerScope: lp.n_2 = lp.m_2.b
    fun H(): lp.n_2 = innerScope

    /** Its supertypes, and the package view V() gives for it, when known. */
    @JvmField var supertypes: List<sp.b0_2> = emptyList()
    @JvmField var packageView: Any? = null
    fun g(): sp.b0_2 = sp.b0_2(this)
    fun V(): Any? = packageView
}
