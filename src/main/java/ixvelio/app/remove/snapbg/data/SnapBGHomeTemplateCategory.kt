package ixvelio.app.remove.snapbg.data

import android.os.Parcelable
import ixvelio.app.remove.snapbg.data.template.Template
import kotlinx.parcelize.Parcelize

/**
 * One category of the template catalogue: its id, the title of its tab, the section that decides how
 * its templates are drawn (e.g. "template_white"), and its templates.
 */
@Parcelize
data class SnapBGHomeTemplateCategory(
    val id: String? = null,
    val titleName: String? = null,
    val section: String? = null,
    /** The picture of the category's tab (in ParcelableFactory kind 22's order, before the items). */
    val thumbnail: String? = null,
    val items: List<Template>? = null,
    /** The category's kind and the width to height ratio of its templates. */
    val type: String? = null,
    val ratio: Float? = null,
) : Parcelable {
    companion object {
        /** A category known only by its [id]. */
        @JvmStatic
        fun fromId(id: String) = SnapBGHomeTemplateCategory(id = id)
    }
}
