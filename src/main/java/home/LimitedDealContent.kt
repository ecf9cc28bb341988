/*
 * Merged composable lambda; kind 2 = the limited-deal popup's content: the deal's clip
 * looping in the popup's player, the offer with its buy button (onClick gets the deal) and close.
 */
package home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.home.LimitedDealState
import ixvelio.app.remove.R

/**
 * Holds the deal state, the buy callback, the player and the dismiss callback as untyped values,
 * and casts them back when invoke runs. Only kind 2 is handled, and any other kind throws.
 */
class LimitedDealContent(
    private val state: Any?,
    private val onClick: Any?,
    private val player: Any?,
    private val onDismiss: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * The casts fail at runtime if a captured value has a different type from the one DealContent
     * expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The incoming changed flags are ignored, and 0 is passed to the content instead.
        when (kind) {
            2 -> {
                // DealContent is wrapped in a composable lambda, which is then called directly
                // through the composer with the Composer and Int signature.
                val content: @Composable () -> Unit = {
                    DealContent(state as LimitedDealState, onClick as (Any?) -> Any?, player as ExoPlayer, onDismiss as () -> Any?)
                }
                (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
            }
            else -> throw IllegalArgumentException("Unknown composable lambda $kind")
        }
        // Unit is always returned, because the content emits UI and produces no value.
        return Unit
    }
}

/**
 * Builds a rounded surface with a square, full-width video above the title, a buy button and a
 * close button, all in one centred column.
 */
@Composable
private fun DealContent(deal: LimitedDealState, onBuy: (Any?) -> Any?, player: ExoPlayer, onDismiss: () -> Any?) {
    // The popup plays its clip while it shows and lets the player go when it closes.
    DisposableEffect(player) {
        // DisposableEffect is keyed on the player, so passing a different ExoPlayer instance
        // disposes the old effect and starts the new player.
        player.play()
        // Once released, an ExoPlayer cannot play again, so each showing of the popup needs a
        // fresh player.
        onDispose { player.release() }
    }
    Surface(shape = RoundedCornerShape(16.dp)) {
        Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // The factory lambda runs once to build the PlayerView. useController set to false
            // hides the playback controls, and aspectRatio(1f) makes the box as tall as it is
            // wide.
            AndroidView({ PlayerView(it).apply { useController = false; this.player = player } }, Modifier.fillMaxWidth().aspectRatio(1f))
            Text(stringResource(R.string.home_limited_deal_title))
            // The button hands the whole deal to onBuy, and the deal's discountText is formatted
            // into the label.
            Button({ onBuy(deal) }) { Text(stringResource(R.string.home_limited_deal_buy, deal.discountText)) }
            // Any value that onDismiss returns is ignored.
            TextButton({ onDismiss() }) { Text(stringResource(R.string.common_close)) }
        }
    }
}
