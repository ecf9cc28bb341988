/*
 * Builds a composable modifier that draws a dashed rounded-rectangle border behind content through
 * drawWithCache. Both Dp values are converted to pixels with the current density. The
 * cache-building lambda is remembered in the composer, so a new DashedStrokeDrawer is created only
 * when a pixel size or the color changes. The replace groups must open and close in matching pairs
 * around this work.
 */
package app.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

class DashedBorderModifier(
    private val strokeWidth: Dp,
    private val dashGap: Dp,
    private val color: Color
) : (Modifier, Composer, Int) -> Modifier {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        p1: Modifier,
        p2: Composer,
        p3: Int
    ): Modifier {
        p2.startReplaceGroup(-134922696)
        val density = p2.consume(LocalDensity)
        // At density 2, a 1.dp strokeWidth gives 2 px; the dashGap pixels become the drawer's
        // dashSize.
        val dashSizePx = with(density) { strokeWidth.toPx() }
        val gapSizePx = with(density) { dashGap.toPx() }

        // The cache block is kept until a pixel size or the color changes.
        p2.startReplaceGroup(-2070161980)
        // Non-short-circuit or makes every changed() call run and record its value, keeping the
        // slot positions stable across compositions.
        val changed = p2.changed(dashSizePx) or p2.changed(gapSizePx) or p2.changed(color.value.toLong())
        var onBuildDrawCache = p2.rememberedValue()
        // Composer.Empty means nothing is remembered yet, so the first composition always builds
        // the lambda.
        if (changed || onBuildDrawCache === Composer.Empty) {
            onBuildDrawCache = { cacheScope: CacheDrawScope ->
                cacheScope.onDrawBehind(
                    DashedStrokeDrawer(
                        strokeWidth = dashSizePx,
                        dashSize = gapSizePx,
                        color = color
                    )
                )
            }
            p2.updateRememberedValue(onBuildDrawCache)
        }
        @Suppress("UNCHECKED_CAST")
        val drawBlock = onBuildDrawCache as (CacheDrawScope) -> DrawResult
        p2.endReplaceGroup()

        val result = p1.then(Modifier.drawWithCache(drawBlock))
        p2.endReplaceGroup()
        return result
    }
}
