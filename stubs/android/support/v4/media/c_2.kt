/*
 * Stands for androidx.media's MediaDescriptionCompat.Api23Impl: a = getMediaUri.
 */
package android.support.v4.media

import android.media.MediaDescription
import android.net.Uri

object c_2 {
    @JvmStatic fun a(description: MediaDescription): Uri? = description.mediaUri
}
