/* Shrunk name of kotlin-reflect's Annotations (a = EMPTY). */
package eo

object g_2 {
    @JvmField val a: Any = emptyList<Any?>()
}
