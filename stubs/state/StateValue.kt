/* Stand-in for a library state value type (a library internal). */
package state

/** A state value. */
interface StateValue
