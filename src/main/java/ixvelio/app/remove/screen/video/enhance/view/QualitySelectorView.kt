package ixvelio.app.remove.screen.video.enhance.view

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import app.core.AppContextHolder
import databinding.ViewQualitySelectorBinding
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.EnhanceVideoTask

/**
 * The choice of the enhanced video's quality: FHD or 2K. The choice is kept in the app's
 * preferences, where the editor reads it for the next task ([selectedQuality]), and is told to the
 * listener.
 */
class QualitySelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val binding: ViewQualitySelectorBinding = ViewQualitySelectorBinding.inflate(LayoutInflater.from(context), this)

    /** The quality chosen now. */
    var quality: String = selectedQuality(AppContextHolder.preferences())
        private set

    private var onOptionChange: ((String) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        show(quality)
        binding.optionFhd.setOnClickListener { choose(EnhanceVideoTask.QUALITY_FHD) }
        binding.option2k.setOnClickListener { choose(EnhanceVideoTask.QUALITY_2K) }
    }

    fun setQualityIcon(@DrawableRes icon: Int) {
        binding.ivQuality.setImageResource(icon)
    }

    /** [listener] is told each quality the user chooses that differs from the one before. */
    fun setOnOptionChangeListener(listener: (String) -> Unit) {
        onOptionChange = listener
    }

    private fun choose(option: String) {
        if (option == quality) return
        quality = option
        AppContextHolder.preferences().edit().putString(KEY_QUALITY, option).apply()
        show(option)
        onOptionChange?.invoke(option)
    }

    private fun show(option: String) {
        binding.optionFhd.isSelected = option == EnhanceVideoTask.QUALITY_FHD
        binding.option2k.isSelected = option == EnhanceVideoTask.QUALITY_2K
        setQualityIcon(
            if (option == EnhanceVideoTask.QUALITY_2K) R.drawable.ic_enhance_video_2k_black_24dp else R.drawable.ic_hd_black_24dp
        )
    }

    companion object {
        const val KEY_QUALITY = "KEY_VIDEO_ENHANCER_QUALITY"

        /** The quality the user chose last, FHD before any choice. */
        fun selectedQuality(preferences: SharedPreferences): String =
            preferences.getString(KEY_QUALITY, null)
                ?.takeIf { it == EnhanceVideoTask.QUALITY_FHD || it == EnhanceVideoTask.QUALITY_2K }
                ?: EnhanceVideoTask.QUALITY_FHD
    }
}
