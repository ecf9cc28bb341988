/* Stand-in for kotlin-reflect's KProperty1Impl (internal to kotlin-reflect). */
package reflection

/** A property of one receiver, read by get. */
class Property1Impl(private val read: (Any?) -> Any?) {
    fun get(receiver: Any?): Any? = read(receiver)
}

/** The getter of a property of one receiver. */
class Property1Getter(@JvmField val property: Property1Impl) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = property.get(receiver)
}
