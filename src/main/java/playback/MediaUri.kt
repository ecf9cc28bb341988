package playback

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player

/** Makes the video at [uri] this player's only item and prepares it for playback. */
fun Player.setMediaUri(uri: Uri) {
    setMediaItem(MediaItem.fromUri(uri))
    prepare()
}
