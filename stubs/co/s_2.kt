/* Shrunk name of kotlin-reflect's FunctionDescriptor (kotlin-reflect is not in the build): a function and its JVM signature. */
package co

open class s_2(@JvmField val name: String, @JvmField val jvmSignature: String) {
    override fun toString(): String = "fun $name $jvmSignature"
}
