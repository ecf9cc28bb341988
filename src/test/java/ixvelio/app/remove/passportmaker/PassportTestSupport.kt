package ixvelio.app.remove.passportmaker

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File

/** Writes [bitmap] as a PNG file of the app's cache and gives its uri (a photo on the device). */
fun writePng(context: Context, name: String, bitmap: Bitmap): Uri {
    val file = File(context.cacheDir, name)
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return Uri.fromFile(file)
}
