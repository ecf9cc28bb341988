/* Shrunk name of kotlin-reflect's ClassDescriptor (kotlin-reflect is not in the build): the Java class it describes. */
package co

open class e_2(@JvmField val jClass: Class<*>) {
    override fun toString(): String = "class " + jClass.name
}
