/*
 * Loads a thumbnail bitmap for a media asset and wraps it in a ThumbnailResult, publishing Loading
 * through setResult first. Any exception becomes an ErrorResult holding the exception's message,
 * or an empty string if there is none.
 */
package app.picker

import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import androidx.compose.ui.graphics.asImageBitmap
import asset.AssetType
import media.MediaAsset

internal suspend fun ThumbnailLoader.loadThumbnail(item: MediaAsset): Any {
    return try {
        setResult(Loading)
        val bitmap: Bitmap? = if (Build.VERSION.SDK_INT >= 29) {
            // On API 29 and later the thumbnail is square. Its side is the screen width, or a
            // third of it for the first size, so a 1080 px wide screen gives 360x360.
            var widthPixels = context.resources.displayMetrics.widthPixels
            when (thumbnailSize.ordinal) {
                0 -> widthPixels /= 3
                1 -> {}
                else -> throw NoWhenBranchMatchedException()
            }
            context.contentResolver.loadThumbnail(item.uri, Size(widthPixels, widthPixels), null)
        } else {
            // Below API 29, thumbnails come from media id and thumbnail kinds (the same values for
            // photos and videos), from the photos' or the videos' thumbnails by the asset's type.
            val kind = when (thumbnailSize.ordinal) {
                0 -> MediaStore.Video.Thumbnails.MINI_KIND
                1 -> MediaStore.Video.Thumbnails.FULL_SCREEN_KIND
                else -> throw NoWhenBranchMatchedException()
            }
            if (item.type == AssetType.PHOTO) {
                MediaStore.Images.Thumbnails.getThumbnail(context.contentResolver, item.id, kind, null)
            } else MediaStore.Video.Thumbnails.getThumbnail(
                context.contentResolver,
                item.id,
                kind,
                null
            )
        }
        // bitmap!! throws when the loader returned null, and the catch below turns that into an
        // ErrorResult.
        ThumbnailResult(com.bumptech.glide.c_2.a(bitmap!!.asImageBitmap(), 1))
    } catch (e: Exception) {
        e.printStackTrace()
        ErrorResult(e.message ?: "")
    }
}
