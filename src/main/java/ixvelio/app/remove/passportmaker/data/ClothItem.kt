package ixvelio.app.remove.passportmaker.data

import androidx.annotation.DrawableRes

/**
 * A piece of clothing that can be put on the person of a passport photo: its [id] and its picture.
 * [NONE] is the choice of no clothing; it is not one of a list's items.
 */
data class ClothItem(
    val id: String,
    @DrawableRes val image: Int,
) {
    companion object {
        /** No clothing. */
        val NONE = ClothItem("none", 0)
    }
}
