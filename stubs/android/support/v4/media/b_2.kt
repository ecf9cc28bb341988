/*
 * Stands for androidx.media's MediaDescriptionCompat.Api21Impl: the getters of a framework
 * MediaDescription.
 */
package android.support.v4.media

import android.graphics.Bitmap
import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle

object b_2 {
    @JvmStatic fun g(description: MediaDescription): String? = description.mediaId
    @JvmStatic fun i(description: MediaDescription): CharSequence? = description.title
    @JvmStatic fun h(description: MediaDescription): CharSequence? = description.subtitle
    @JvmStatic fun c(description: MediaDescription): CharSequence? = description.description
    @JvmStatic fun e(description: MediaDescription): Bitmap? = description.iconBitmap
    @JvmStatic fun f(description: MediaDescription): Uri? = description.iconUri
    @JvmStatic fun d(description: MediaDescription): Bundle? = description.extras
}
