/* Stands for media3's ExoPlayer.Builder (a = build), handed on to the real builder. */
package q5

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer

class n_2(context: Context) {
    private val builder = ExoPlayer.Builder(context)

    fun a(): d0_2 = d0_2(builder.build())
}
