/* Stand-in for kotlin-reflect's FunctionDescriptor (internal to kotlin-reflect). */
package descriptors

/** The descriptor of a function. */
interface FunctionDescriptor {
    val isSuspend: Boolean
}
