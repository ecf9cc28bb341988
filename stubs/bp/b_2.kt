/* Stands for kotlin-reflect's ClassId (g = package, h = relative class name, outer = the outer class's id). */
package bp

data class b_2(@JvmField val packageFqName: c_2, @JvmField val relativeClassName: c_2) {
    fun g(): c_2 = packageFqName
    fun h(): c_2 = relativeClassName
    val outer: b_2?
        get() = relativeClassName.fqName.substringBeforeLast('.', "").takeIf { it.isNotEmpty() }?.let { b_2(packageFqName, c_2(it)) }
}
