/* Stands for the pager's lazy-layout semantic state (internal in Compose foundation). */
package d0

class d_2(vararg val args: Any?) : androidx.compose.foundation.lazy.layout.y0_2
