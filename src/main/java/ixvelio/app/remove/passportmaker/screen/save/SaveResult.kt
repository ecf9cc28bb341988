/*
 * Bundles the saved passport images as a Parcelable: up to four variants and a print template
 * image, each of which may be null, along with the template they were made for.
 */
package ixvelio.app.remove.passportmaker.screen.save

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.passportmaker.data.PassportTemplate

@Parcelize
data class SaveResult(
    val variant1: SaveImageResult?,
    val template: PassportTemplate,
    val variant2: SaveImageResult?,
    val variant3: SaveImageResult?,
    val variant4: SaveImageResult?,
    val printTemplate: SaveImageResult?,
) : Parcelable
