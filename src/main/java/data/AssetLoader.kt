/*
 * Queries MediaStore's external images or videos on the IO dispatcher, sorted newest first by
 * DATE_ADDED. loadFolders groups the rows by bucket into folders, each with a count and a cover
 * uri. loadAssets turns the rows of one bucket into MediaAsset values. Both go through query and
 * collection, so the asset type chooses the content uri and the columns. A null cursor gives an
 * empty list.
 */
package data

import android.app.Application
import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import asset.AssetType
import folder.PickerFolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.MediaAsset

/**
 * Reads the device's photos and videos, and their folders, from MediaStore. Koin builds this with
 * these dependencies.
 */
class AssetLoader(
    private val application: Application,
) {

    /** The folders holding media of [type], the one with the newest item first. */
    suspend fun loadFolders(type: AssetType): List<PickerFolder> = withContext(Dispatchers.IO) {
        // LinkedHashMap keeps first-seen order, so the folders come out in the order of their
        // newest item.
        val folders = LinkedHashMap<String, PickerFolder>()
        query(type, null, null)?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
            val bucketIdColumn = cursor.getColumnIndexOrThrow(BUCKET_ID)
            val bucketNameColumn = cursor.getColumnIndexOrThrow(BUCKET_DISPLAY_NAME)
            while (cursor.moveToNext()) {
                // Rows without a bucket id are skipped and count toward no folder.
                val bucketId = cursor.getString(bucketIdColumn) ?: continue
                // Rows come newest first, so a folder's first row gives its thumbnail.
                val folder = folders[bucketId]
                // For example, three photos in bucket A followed by one in B give A with count 3
                // and B with count 1. Each folder's name and cover come from its first row,
                // because copy changes only the count.
                folders[bucketId] = folder?.copy(count = folder.count + 1) ?: PickerFolder(
                    bucketId,
                    cursor.getString(bucketNameColumn),
                    ContentUris.withAppendedId(collection(type), cursor.getLong(idColumn)),
                    1,
                )
            }
        }
        folders.values.toList()
    }

    /** The media of [type] in [folder], newest first. */
    suspend fun loadAssets(folder: PickerFolder, type: AssetType): List<MediaAsset> = withContext(Dispatchers.IO) {
        val assets = ArrayList<MediaAsset>()
        // The folder id is bound as a selection argument rather than spliced into the SQL text.
        query(type, "$BUCKET_ID = ?", arrayOf(folder.id))?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
            val mimeColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)
            // getColumnIndex returns -1 for photos, whose projection has no DURATION column, so
            // their duration stays null. A video row whose duration is null also gets null.
            val durationColumn = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                assets += MediaAsset(
                    id,
                    ContentUris.withAppendedId(collection(type), id),
                    cursor.getString(nameColumn),
                    cursor.getString(mimeColumn),
                    if (durationColumn >= 0 && !cursor.isNull(durationColumn)) cursor.getLong(durationColumn) else null,
                    type,
                    false,
                )
            }
        }
        assets
    }

    private fun collection(type: AssetType): Uri = when (type) {
        AssetType.PHOTO -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        AssetType.VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }

    /** The media of [type] matching [selection], newest first; null when MediaStore can't be read. */
    private fun query(type: AssetType, selection: String?, selectionArgs: Array<String>?): Cursor? {
        val projection = mutableListOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            BUCKET_ID,
            BUCKET_DISPLAY_NAME,
        )
        // Only video rows carry a duration, so the column is added to the projection just for
        // videos.
        if (type == AssetType.VIDEO) projection += MediaStore.Video.VideoColumns.DURATION
        // contentResolver.query can return null, and the callers' ?.use then yields an empty list.
        return application.contentResolver.query(
            collection(type),
            projection.toTypedArray(),
            selection,
            selectionArgs,
            "${MediaStore.MediaColumns.DATE_ADDED} DESC",
        )
    }

    private companion object {
        // The same column names for images and videos.
        const val BUCKET_ID = MediaStore.Images.ImageColumns.BUCKET_ID
        const val BUCKET_DISPLAY_NAME = MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME
    }
}
