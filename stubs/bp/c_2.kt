/* Stands for kotlin-reflect's FqName (kotlin-reflect is not in the build). */
package bp

data class c_2(val fqName: String) {
    override fun toString(): String = fqName

    /** toUnsafe */
    fun i(): c_2 = this

    /** toUnsafe as a field, and its pathSegments (e) */
    val a: c_2 get() = this
    fun e(): List<f_2> = fqName.split('.').filter { it.isNotEmpty() }.map { f_2.e(it) }
}
