/*
 * Stand-in for kotlin-reflect's lazy soft value holder (ReflectProperties.LazySoftVal; internal to
 * kotlin-reflect), in the package its callers use.
 */
package ixvelio.app.remove.snapbg.screen.home.list

/** Holds a computed value. */
class TypeHolder(@JvmField val value: Any?)
