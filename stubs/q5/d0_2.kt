/*
 * Stands for media3's ExoPlayerImpl, the player that ExoPlayer.Builder builds: a thin wrapper
 * that hands every call on to such a player; f1() is its play(), e1() its prepare(), l1 sets its
 * repeat mode.
 */
package q5

import androidx.media3.exoplayer.ExoPlayer

class d0_2(private val player: ExoPlayer) : ExoPlayer by player {
    fun f1() {
        player.play()
    }

    fun e1() {
        player.prepare()
    }

    fun l1(repeatMode: Int) {
        player.repeatMode = repeatMode
    }
}
