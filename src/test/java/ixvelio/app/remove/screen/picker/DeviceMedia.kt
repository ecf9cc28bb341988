package ixvelio.app.remove.screen.picker

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * The system's MediaStore for the tests: the photos (each a PNG file) and videos a test puts on the
 * device, each in a folder (bucket), served as MediaStore serves them (query by bucket, newest first;
 * file access), and the pictures that the app saves.
 */
class DeviceMedia : ContentProvider() {

    private class Photo(val id: Long, val file: File, val bucket: String, val added: Long, val duration: Long? = null)

    override fun onCreate(): Boolean = true

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor {
        val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID)
        val cursor = MatrixCursor(columns)
        val videos = uri.toString().startsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString())
        if (!videos && !uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())) return cursor
        photos
            .filter { (it.duration != null) == videos && (selection == null || it.bucket == selectionArgs!![0]) }
            .sortedByDescending { it.added }
            .forEach { photo ->
                cursor.addRow(columns.map { column ->
                    when (column) {
                        MediaStore.MediaColumns._ID -> photo.id
                        MediaStore.MediaColumns.DISPLAY_NAME -> photo.file.name
                        MediaStore.MediaColumns.MIME_TYPE -> if (videos) "video/mp4" else "image/png"
                        MediaStore.Video.VideoColumns.DURATION -> photo.duration
                        MediaStore.Images.ImageColumns.BUCKET_ID -> photo.bucket
                        MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME -> photo.bucket
                        MediaStore.MediaColumns.DATE_ADDED -> photo.added
                        else -> null
                    }
                })
            }
        return cursor
    }

    override fun getType(uri: Uri): String = "image/png"

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val photo = photos.first { it.id == ContentUris.parseId(uri) }
        return ParcelFileDescriptor.open(photo.file, ParcelFileDescriptor.parseMode(mode))
    }

    /** A picture the app saves: a new empty file in the folder of its relative path, written through openFile. */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val bucket = values?.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)?.trimEnd('/')?.substringAfterLast('/') ?: "Pictures"
        val name = values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "${photos.size + 1}.png"
        val file = File(File(context!!.filesDir, "device/$bucket").apply { mkdirs() }, name).apply { createNewFile() }
        putFile(bucket, file)
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photos.size.toLong())
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    companion object {
        private val photos = mutableListOf<Photo>()

        /** Makes this the device's MediaStore, with no photos yet. */
        fun install() {
            photos.clear()
            Robolectric.setupContentProvider(DeviceMedia::class.java, MediaStore.AUTHORITY)
        }

        /** Puts the picture [file] into the folder [bucket]; it is the newest photo. */
        fun putFile(bucket: String, file: File) {
            photos += Photo(photos.size + 1L, file, bucket, photos.size + 1L)
        }

        /** Puts the video [file], [duration] ms long, into the folder [bucket]; its content URI. */
        fun putVideo(bucket: String, file: File, duration: Long): Uri {
            val id = photos.size + 1L
            photos += Photo(id, file, bucket, id, duration)
            return ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
        }

        /** Puts a 64×64 photo named [name] into the folder [bucket]; it is the newest photo. */
        fun putPhoto(context: Context, bucket: String, name: String): Uri {
            val file = File(File(context.filesDir, "device/$bucket").apply { mkdirs() }, name)
            val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 120, 200)) }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val id = photos.size + 1L
            photos += Photo(id, file, bucket, id)
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
        }
    }
}
