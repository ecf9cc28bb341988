package ixvelio.app.remove.passportmaker.data

import androidx.annotation.DrawableRes
import ixvelio.app.remove.R

/**
 * A piece of clothing that can be put on the person of a passport photo: its [id], its picture
 * (drawn over the whole photo) and whether it is [locked] (PRO: a free user unlocks it with a
 * rewarded ad). [NONE] is the choice of no clothing; it is not one of a list's items.
 */
data class ClothItem(
    val id: String,
    @DrawableRes val image: Int,
    val locked: Boolean = false,
) {
    companion object {
        /** No clothing. */
        val NONE = ClothItem("none", 0)

        /** The clothes of the passport editor. */
        val ALL = listOf(
            ClothItem("shirt_blue", R.drawable.passport_cloth_shirt_blue),
            ClothItem("suit_navy", R.drawable.passport_cloth_suit_navy),
            ClothItem("suit_black", R.drawable.passport_cloth_suit_black, locked = true),
            ClothItem("blouse_red", R.drawable.passport_cloth_blouse_red, locked = true),
        )
    }
}
