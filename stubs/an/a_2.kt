/* Merged lambda an.a_2; kind 18 = a constant array's type: the array type of a primitive type, whatever the module. */
package an

class a_2(private val type: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(module: Any?): Any? = type
}
