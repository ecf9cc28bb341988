package ixvelio.app.remove.passportmaker.screen.editor.preview.adjust

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ixvelio.app.remove.R

/**
 * The adjustments of the passport preview, with their menu title and icon. A customizable one is
 * applied by the preview's own processor, prepared for the loaded photo, and its strength follows
 * the slider.
 */
enum class FilterType(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    val isCustomizable: Boolean,
) {
    ROTATE(R.string.passport_maker_adjust_rotate, R.drawable.ic_passport_adjust_rotate, false),
    FLIP_VERTICAL(R.string.passport_maker_adjust_flip_vertical, R.drawable.ic_passport_adjust_flip_vertical, false),
    FLIP_HORIZONTAL(R.string.passport_maker_adjust_flip_horizontal, R.drawable.ic_passport_adjust_flip_horizontal, false),
    AUTO_LIGHT(R.string.passport_maker_adjust_auto_light, R.drawable.ic_passport_adjust_auto_light, true),
}
