/* The class wn.o1_2: kotlin-reflect's RuntimeTypeMapper. */
package wn

object o1_2 {
    /** The JVM signature of the function (mapSignature); b() is its text. */
    @JvmStatic
    fun c(function: co.s_2): Signature = Signature(function.jvmSignature)

    class Signature(private val text: String) {
        fun b(): String = text
    }
}
