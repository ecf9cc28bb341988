/* media3 statics (te.c_2): t = set a player's media item to the one at a URI. */
package te

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player

object c_2 {
    @JvmStatic fun t(player: Player, uri: Uri) = player.setMediaItem(MediaItem.fromUri(uri))
}
