package ixvelio.app.remove.screen.video.enhance.view

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.media3.exoplayer.ExoPlayer
import databinding.VideoTrimmerViewBinding
import ixvelio.app.remove.R
import playback.setMediaUri
import videoslider.formatDuration

/**
 * Shows a video with a range slider over its length to choose the part to keep. The part can be no
 * longer than [maxDuration]: when a thumb is moved further, the other thumb follows it.
 */
class VideoTrimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding: VideoTrimmerViewBinding = VideoTrimmerViewBinding.inflate(LayoutInflater.from(context), this)

    private val player: ExoPlayer = ExoPlayer.Builder(context).build()

    /** The longest part that can be kept, in milliseconds; [updateRange] applies a change. */
    var maxDuration: Long = DEFAULT_MAX_DURATION_MS

    /** The video's length in milliseconds; 0 while there is no video or it cannot be read. */
    var videoDuration: Long = 0L
        private set

    /** Whether the tip that tells the length limit shows. */
    var showContentInstruction: Boolean
        get() = binding.layoutInstruction.isVisible
        set(value) {
            binding.layoutInstruction.isVisible = value
        }

    /** The part to keep, in milliseconds from the video's start. */
    val trimRange: LongRange
        get() {
            val values = binding.rangeSlider.values
            return values[0].toLong()..values[1].toLong()
        }

    private var lastStart = 0f
    private var adjusting = false

    init {
        binding.trimmerPlayerView.player = player
        binding.rangeSlider.addOnChangeListener { _, _, _ -> onRangeChanged() }
        updateRange()
    }

    /** Shows the video at [uri] and selects its first [maxDuration]; null does nothing. */
    fun setVideoURI(uri: Uri?) {
        if (uri == null) return
        videoDuration = readDuration(uri)
        player.setMediaUri(uri)
        updateRange()
    }

    /**
     * Makes the slider span the video (or [maxDuration] while its length is unknown) and selects
     * the part from its start, as long as the video but at most [maxDuration].
     */
    fun updateRange() {
        val length = if (videoDuration > 0) videoDuration else maxDuration
        val end = minOf(length, maxDuration).toFloat()
        adjusting = true
        binding.rangeSlider.values = listOf(0f, 0f)
        binding.rangeSlider.valueFrom = 0f
        binding.rangeSlider.valueTo = length.coerceAtLeast(1L).toFloat()
        binding.rangeSlider.values = listOf(0f, end)
        adjusting = false
        lastStart = 0f
        showRange()
    }

    /** Keeps the chosen part within [maxDuration], moving the thumb the user did not move. */
    private fun onRangeChanged() {
        if (adjusting) return
        val start = binding.rangeSlider.values[0]
        val end = binding.rangeSlider.values[1]
        if (end - start > maxDuration) {
            adjusting = true
            binding.rangeSlider.values = if (start != lastStart) {
                listOf(start, start + maxDuration)
            } else {
                listOf(end - maxDuration, end)
            }
            adjusting = false
        }
        if (binding.rangeSlider.values[0] != lastStart) {
            player.seekTo(binding.rangeSlider.values[0].toLong())
        }
        lastStart = binding.rangeSlider.values[0]
        showRange()
    }

    private fun showRange() {
        val range = trimRange
        binding.tvTrimRange.text = context.getString(
            R.string.video_enhancer_trim_range,
            formatDuration(range.first),
            formatDuration(range.last),
        )
    }

    private fun readDuration(uri: Uri): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: RuntimeException) {
            0L
        } finally {
            retriever.release()
        }
    }

    fun pause() {
        player.pause()
    }

    /** Frees the player; the view cannot play afterwards. */
    fun release() {
        binding.trimmerPlayerView.player = null
        player.release()
    }

    companion object {
        /** The limit before one is set: 15 seconds. */
        const val DEFAULT_MAX_DURATION_MS = 15_000L
    }
}
