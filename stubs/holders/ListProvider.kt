/* Stand-in for a library holder of a lazily computed list (a library internal). */
package holders

/** Holds the function that computes the list, if any. */
class ListProvider(@JvmField val compute: (() -> Any?)?)
