/* Stands for Compose's AndroidImageBitmap (a = its Bitmap), handed on to asImageBitmap. */
package p1

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

class g_2(@JvmField val a: Bitmap) : ImageBitmap by a.asImageBitmap()
