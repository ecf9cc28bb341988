/* Stands for kotlin-reflect's FunctionClassDescriptor: its container (k0) and declared type parameters (k). */
package ao

open class c_2(jClass: Class<*>, private val container: Any?, @JvmField val k: List<co.n0_2>) : co.e_2(jClass) {
    fun k0(): Any? = container
}
