package ixvelio.app.remove.snapbg.data.template

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A background template of the snap-bg editor. The photo editor only keeps which template is
 * selected and which one is applied; the picker's templates route sets [backgroundMaskUrl], the
 * mask of the photo whose background was removed. Screens pass it along as an extra.
 */
@Parcelize
data class Template(
    val backgroundMaskUrl: String? = null,
) : Parcelable
