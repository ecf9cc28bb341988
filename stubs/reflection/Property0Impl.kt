/* Stand-in for kotlin-reflect's KProperty0Impl (internal to kotlin-reflect). */
package reflection

/** A property without receiver, read by get. */
class Property0Impl(private val read: () -> Any?) {
    fun get(): Any? = read()
}

/** The getter of a property without receiver. */
class Property0Getter(@JvmField val property: Property0Impl) : () -> Any? {
    override fun invoke(): Any? = property.get()
}
