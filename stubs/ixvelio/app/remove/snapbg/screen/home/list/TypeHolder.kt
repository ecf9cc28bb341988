/*
 * Stand-in for kotlin-reflect's lazy soft value holder (ReflectProperties.LazySoftVal; internal to
 * kotlin-reflect), under the package R8 gave it.
 */
package ixvelio.app.remove.snapbg.screen.home.list

/** Holds a computed value. */
class TypeHolder(@JvmField val value: Any?)
