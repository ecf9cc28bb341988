package ixvelio.app.remove.passportmaker.data

import android.os.Parcel
import android.os.Parcelable

/**
 * A passport photo format: its width and height (millimetres). Parcelable by hand, writing its
 * fields in constructor order, so that code reading it in place can use [CREATOR].
 */
data class PassportTemplate(
    val width: Float,
    val height: Float,
) : Parcelable {

    /** The format's key in lists, e.g. "35.0x45.0". */
    val id: String
        get() = "${width}x$height"

    /** The width in pixels of a photo of this format printed at [dpi] dots per inch. */
    fun pixelWidth(dpi: Int): Int = Math.round(width / MM_PER_INCH * dpi).coerceAtLeast(1)

    /** The height in pixels of a photo of this format printed at [dpi] dots per inch. */
    fun pixelHeight(dpi: Int): Int = Math.round(height / MM_PER_INCH * dpi).coerceAtLeast(1)

    /** The size as people read it, e.g. "35 × 45 mm". */
    fun sizeLabel(): String = "${number(width)} × ${number(height)} mm"

    private fun number(value: Float): String =
        if (value % 1f == 0f) value.toInt().toString() else value.toString()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(width)
        parcel.writeFloat(height)
    }

    companion object {
        const val MM_PER_INCH = 25.4f

        @JvmField
        val CREATOR = object : Parcelable.Creator<PassportTemplate> {
            override fun createFromParcel(parcel: Parcel): PassportTemplate = PassportTemplate(parcel.readFloat(), parcel.readFloat())

            override fun newArray(size: Int): Array<PassportTemplate?> = arrayOfNulls(size)
        }
    }
}
