/*
 * Holds the carousel's item composable: each entry is an empty 120 dp square box, whatever its Int
 * index.
 */
package app.carousel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The items of the looping carousel. */
object CarouselItems {
    val item: @Composable LazyItemScope.(Int) -> Unit = { Box(Modifier.size(120.dp)) }
}
