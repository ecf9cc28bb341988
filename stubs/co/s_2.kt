/* Stands for kotlin-reflect's FunctionDescriptor (kotlin-reflect is not in the build): a function and its JVM signature. */
package co

open class s_2(@JvmField val name: String, @JvmField val jvmSignature: String) : go.o_2, a_2 {
    /** Its value parameters (go.v0_2), its containing declaration and the builtin member it overrides, when known. */
    @JvmField var valueParameters: List<Any?> = emptyList()
    @JvmField var container: Any? = null
    @JvmField var overridden: s_2? = null

    override fun getName(): bp.f_2 = bp.f_2(name)

    /** getValueParameters */
    fun w(): List<Any?> = valueParameters

    /** getOriginal: a plain descriptor is its own original. */
    fun a_6(): s_2 = this

    /** getContainingDeclaration */
    fun d_4(): Any? = container

    override fun toString(): String = "fun $name $jvmSignature"
}
