/* Stands for Material's LocalContentAlpha (a). Material 3 has none; this local gives the full alpha unless provided. */
package o0

object g_2 {
    @JvmField val a = androidx.compose.runtime.compositionLocalOf { 1f }
}
