/* Stands for kotlin-reflect's TypeSubstitutor (a library internal): replacements of descriptors. */
package tp

class g_2(private val replacements: Map<Any?, Any?> = emptyMap()) {
    fun substitute(descriptor: Any?): Any? = replacements[descriptor] ?: descriptor
}
