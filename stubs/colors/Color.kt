/*
 * A Compose colour as the code reads it: the Long that Compose packs a Color in.
 */
package colors

class Color(@JvmField val value: Long)
