/* Stands for kotlin-reflect's KotlinType (kotlin-reflect is not in the build). */
package sp

/** A type: its constructor (l0), whose declaration is the classifier, and its arguments (Z). */
open class b0_2(@JvmField val classifier: Any?, private val arguments: List<o0_2> = emptyList()) {
    /** Whether the type is marked nullable. */
    @JvmField var nullable: Boolean = false

    /** Its member scope (v), when known. */
    @JvmField var memberScope: lp.n_2 = lp.m_2.b
    fun v(): lp.n_2 = memberScope

    fun l0(): Constructor = Constructor(classifier)

    fun Z(): List<o0_2> = arguments

    override fun toString(): String = classifier.toString() + if (arguments.isEmpty()) "" else arguments.toString()

    /** A type constructor; b() is its declaration. */
    class Constructor(private val declaration: Any?) {
        fun b(): Any? = declaration
        /** getSupertypes */
        fun d(): List<b0_2> = (declaration as? co.e_2)?.supertypes ?: emptyList()
    }
}
