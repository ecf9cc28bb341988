/*
 * Describes one service entry: a key, drawable and string resource ids for its icon and labels,
 * and flags for where it shows. It also holds its section, tag and media type, plus optional
 * svgIcon and lottieIcon strings. SEE_ALL is a ready-made entry with the see-all icon and label,
 * every Boolean false, and NONE for both section and tag.
 */
package app.remove.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ixvelio.app.remove.R

data class SnapService(
    val service: String,
    @DrawableRes val iconRes: Int,
    @StringRes val shortLabelRes: Int,
    @StringRes val fullLabelRes: Int,
    val showInSavedSuccessPopup: Boolean,
    val section: ServiceSection,
    val isPortrait: Boolean,
    val isEditorTools: Boolean,
    val svgIcon: String? = null,
    val lottieIcon: String? = null,
    val tag: ServiceTag,
    val mediaType: MediaType = MediaType.PHOTO,
    val isAiTool: Boolean = false
) {
    companion object {
        val SEE_ALL = SnapService(
            service = "service_all",
            iconRes = R.drawable.ic_see_all_blue_32,
            shortLabelRes = R.string.common_see_all,
            fullLabelRes = R.string.common_see_all,
            showInSavedSuccessPopup = false,
            section = ServiceSection.NONE,
            isPortrait = false,
            isEditorTools = false,
            tag = ServiceTag.NONE
        )
    }
}
