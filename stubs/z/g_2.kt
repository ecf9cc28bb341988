/* Stands for Compose foundation's overscroll local (a), as the internal pager reads it. */
package z

object g_2 {
    @JvmField val a = androidx.compose.runtime.staticCompositionLocalOf<Any?> { d_2() }
}
