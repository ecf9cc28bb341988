/* Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common): the picture a detector reads. */
package com.google.mlkit.vision.common

import android.graphics.Bitmap

class InputImage private constructor(val bitmap: Bitmap) {
    companion object {
        /** [bitmap] as it is; the stand-in's detectors read it upright ([rotationDegrees] is not applied). */
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap, @Suppress("UNUSED_PARAMETER") rotationDegrees: Int): InputImage = InputImage(bitmap)
    }
}
