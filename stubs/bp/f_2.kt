/* Stands for kotlin-reflect's Name (kotlin-reflect is not in the build). */
package bp

data class f_2(val name: String) {
    override fun toString(): String = name

    /** isSpecial: a name in angle brackets. */
    @JvmField val b: Boolean = name.startsWith("<")

    /** asString */
    fun b(): String = name

    /** getIdentifier */
    fun c(): String = name

    companion object {
        /** Name.identifier */
        @JvmStatic
        fun e(name: String): f_2 = f_2(name)

        /** isValidIdentifier */
        @JvmStatic
        fun f(name: String): Boolean = name.isNotEmpty() && !name.startsWith("<") && name.none { it in ".;[]/<>:\\" }
    }
}
