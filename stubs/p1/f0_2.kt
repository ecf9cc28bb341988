/* Stands for Compose's shadow defaults (a = DefaultShadowColor, packed). */
package p1

object f0_2 {
    @JvmField val a: Long = androidx.compose.ui.graphics.DefaultShadowColor.value.toLong()
}
