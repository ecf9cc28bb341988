package videoslider

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import q5.d0_2

/**
 * The two players of the before-and-after slider: the original video ([beforePlayer]) and the
 * enhanced one ([afterPlayer]). Only the player of the current [mode] carries a listener (the slider
 * moves it between them), and that listener reports its player's video being ready (once for each
 * video it is given), ending, and starting or stopping to play.
 */
class PlayerManager(
    context: Context,
    private val onReady: () -> Unit,
    private val onEnded: () -> Unit,
    private val onPlayingChanged: (Boolean) -> Unit,
) {
    val beforePlayer: ExoPlayer = d0_2(ExoPlayer.Builder(context).build())
    val afterPlayer: ExoPlayer = d0_2(ExoPlayer.Builder(context).build())

    var mode: CompareMode = CompareMode.COMPARE

    val beforeListener: Player.Listener = PlaybackListener()
    val afterListener: Player.Listener = PlaybackListener()

    /** The player whose sound and time the slider follows: the original in ORIGIN mode, else the result. */
    fun activePlayer(): ExoPlayer = if (mode == CompareMode.ORIGIN) beforePlayer else afterPlayer

    /** Frees both players; they cannot play afterwards. */
    fun release() {
        beforePlayer.release()
        afterPlayer.release()
    }

    private inner class PlaybackListener : Player.Listener {
        /** Whether the current video was reported ready; seeking makes the player ready again. */
        private var readyReported = false

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            readyReported = false
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> if (!readyReported) {
                    readyReported = true
                    onReady()
                }
                Player.STATE_ENDED -> onEnded()
                else -> Unit
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            onPlayingChanged(isPlaying)
        }
    }
}
