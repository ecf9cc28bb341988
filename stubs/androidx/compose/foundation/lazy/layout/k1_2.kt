/* Stands for Compose's ClickCounter (text selection): the clicks counted (b), the view configuration (c), the last press (d). */
package androidx.compose.foundation.lazy.layout

class k1_2(@JvmField val c: i2.a3_2) {
    @JvmField var b: Int = 0
    @JvmField var d: b2.s_2? = null
}
