package ixvelio.app.remove.passportmaker.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A passport photo format: its width and height (millimetres). */
@Parcelize
data class PassportTemplate(
    val width: Float,
    val height: Float,
) : Parcelable
