/*
 * Shows an original and an enhanced video one over the other, each on its own ExoPlayer held by
 * PlayerManager, with a seek bar whose progress splits the frame: the before layer is clipped to
 * the left of the divider and the after layer to the right. A ZoomLayout wraps both layers. On
 * each zoom or pan its engine calls onUpdate, which shifts the layers for overfling, resizes the
 * seek bar and layers to the scaled width, and reclips the after player view through setResult.
 * Player callbacks drive the rest: readiness sizes the time slider and reports that loading is
 * done, a playing change starts or stops a 100 ms poll that moves the slider, and the end of
 * playback rewinds both players. Both media URIs must be set before anything loads, and release()
 * must run last.
 */
package ixvelio.app.remove.screen.video.enhance.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.media3.exoplayer.ExoPlayer

import databinding.VideoBeforeAfterSliderLayoutBinding

import click.onClick

import kotlin.coroutines.CoroutineContext
import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import logging.Logger

import playback.setMediaUri

import q5.d0_2

import scope.viewScope

import ixvelio.app.remove.R

import videoslider.CompareMode
import videoslider.PlayerManager
import videoslider.SliderListener
import videoslider.formatDuration

import com.otaliastudios.zoom.ZoomEngine
import zoom.matrixController
import zoom.panManager

class BeforeAfterVideoSlider : RelativeLayout, ZoomEngine.Listener, CoroutineScope {

    companion object {
        const val INITIAL_INDEX = 0
    }

    private val binding: VideoBeforeAfterSliderLayoutBinding
    /**
     * Created on first use, which is the constructor's setPlayer calls. Its callbacks send
     * readiness to onComplete, the end of playback to onPlaybackEnded and playing changes to
     * setSeeking.
     */
    private val playerManager: PlayerManager by lazy {
        PlayerManager(
            context,
            onReady = { onComplete() },
            onEnded = { onPlaybackEnded() },
            onPlayingChanged = { setSeeking(it) },
        )
    }
    /**
     * Read on every call, so it follows whichever player activePlayer() returns at that moment;
     * remaining time, duration and isPlaying all come from it.
     */
    private val currentPlayer: ExoPlayer get() = playerManager.activePlayer()

    /**
     * Polling loop started by setSeeking(true). It runs in viewScope(), not in this view's job, so
     * release() cancels it separately.
     */
    private var syncJob: Job? = null
    /**
     * The latest setResult coroutine from onUpdate. Each update cancels the one before, so a run
     * still waiting for dispatch is dropped.
     */
    private var flingJob: Job? = null
    /**
     * Told false when setMedia starts a load, and true from onComplete once a player is ready.
     */
    var loadVideoCompleteListener: ((Boolean) -> Unit)? = null
    private var pendingSetup = true

    private val mainViewMeasureWidth: Int
        get() = binding.mainViewContainer.measuredWidth

    /** The parent of the coroutines started with this view's launch; release() cancels them. */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private var sliderListener: SliderListener? = null

    val listener: SliderListener? get() = sliderListener

    override fun onIdle(engine: ZoomEngine) = Unit

    override fun onUpdate(engine: ZoomEngine, matrix: Matrix) {
        if (currentPlayer.duration > 0) {
            val scrollX = engine.computeHorizontalScrollOffset()
            val scrollRange = engine.computeHorizontalScrollRange()
            // Half of the amount by which the scaled content falls short of the container,
            // negated: width 1000 and range 800 give -100, the offset at which narrower content
            // sits centred.
            val overflingX = (mainViewMeasureWidth - scrollRange) * -1 / 2

            // When the content is centred or wider than the container, the layers need no extra
            // shift.
            if (overflingX == scrollX || scrollRange > mainViewMeasureWidth) {
                binding.flBefore.translationX = 0f
                binding.flAfter.translationX = 0f
            } else {
                val message = "overfling to the ${if (overflingX < scrollX) "left" else "right"} $scrollX $overflingX "
                val logger = Logger.instance
                logger.tag("LogService")
                logger.debug(message)

                // Example: overflingX -100 and scrollX -150 take the else branch and shift both
                // layers 50 px right, while scrollX -60 shifts them 40 px left.
                if (overflingX < scrollX) {
                    binding.flBefore.translationX = overflingX.toFloat() - scrollX
                    binding.flAfter.translationX = overflingX.toFloat() - scrollX
                } else {
                    binding.flBefore.translationX = abs(scrollX - overflingX).toFloat()
                    binding.flAfter.translationX = abs(scrollX - overflingX).toFloat()
                }
            }
            // The thumb moves by the layers' shift from the divider's place.
            binding.viewThumb.translationX = binding.seekbarDivider.translationX + binding.flBefore.translationX

            updateSeekbarWidth(engine)

            flingJob?.cancel()
            flingJob = launch { setResult(binding.seekbar.progress) }
            updateLayout(engine)
        }
    }

    /**
     * Inflates the layout into this view, makes the zoom engine report to onUpdate, binds each
     * player to its view and wires the seek bar, play, volume and time-slider controls. The final
     * setMode(COMPARE) puts the divider at half the seek bar.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val root = LayoutInflater.from(context).inflate(R.layout.video_before_after_slider_layout, this, false)
        addView(root)
        binding = VideoBeforeAfterSliderLayoutBinding.bind(root)

        // Zoom stays between 1x and 4x, and one finger pans the content.
        binding.zoomLayout.apply {
            setMinZoom(1f)
            setMaxZoom(4f)
            setOverScrollHorizontal(false)
            setOverScrollVertical(true)
            setOverPinchable(true)
            setAllowFlingInOverscroll(false)
            setOverPinchable(false)
            setOneFingerScrollEnabled(true)
            engine.addListener(this@BeforeAfterVideoSlider)
            engine.panManager.isEnabled = true
        }

        binding.beforeImageViewId.setPlayer(playerManager.beforePlayer)
        binding.afterImageViewId.setPlayer(playerManager.afterPlayer)

        // Each progress change moves the divider and both layer clips, then reclips the after
        // player view for the current zoom.
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                updateClip(progress)
                setResult(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
        })

        binding.icPlayPause.onClick {
            togglePlayback()
        }

        // The slider's value is in seconds, because onComplete sets valueTo to duration / 1000. A
        // user drag therefore maps to the same fraction of the duration in ms: value 30 of valueTo
        // 120 seeks both players to a quarter of the duration.
        binding.slider.addOnChangeListener { slider, value, fromUser ->
            val player = currentPlayer
            binding.tvTime.text = formatDuration(player.duration - player.currentPosition)

            if (fromUser) {
                // Both players are paused before they are moved to the same position.
                pause()

                val progress = value / slider.valueTo
                val manager = playerManager
                val position = (progress * manager.activePlayer().duration).toLong()
                manager.beforePlayer.seekTo(position)
                manager.afterPlayer.seekTo(position)
            }
        }

        // When selected, the active player's sound is turned on; when unselected, it is muted.
        // Only currentPlayer is changed.
        binding.icVolume.onClick {
            if (it.isSelected) {
                currentPlayer.volume = 1f
            } else {
                currentPlayer.volume = 0f
            }
        }

        binding.videoContainer.onClick {
            togglePlayback()
        }

        setMode(CompareMode.COMPARE)
    }

    /**
     * Starts both players through d0_2's f1, whereas togglePlayback calls play() on each.
     */
    fun play() {
        (playerManager.beforePlayer as d0_2).f1()
        (playerManager.afterPlayer as d0_2).f1()
    }

    fun pause() {
        playerManager.beforePlayer.pause()
        playerManager.afterPlayer.pause()
    }

    /**
     * Called on each playing change: true starts the poll and false cancels it, so the slider
     * moves only while a player plays.
     */
    private fun setSeeking(seeking: Boolean) {
        if (seeking.not()) {
            syncJob?.cancel()
            return
        }

        val player = currentPlayer
        // Keeps the remaining time and the time slider in step with playback
        syncJob = viewScope().launch {
            while (isActive) {
                val currentPosition = player.currentPosition
                // ExoPlayer reports an unknown duration as a negative value; clamping it to 0
                // skips the ratio below.
                val duration = player.duration.coerceAtLeast(0L)

                binding.tvTime.text = formatDuration(duration - currentPosition)

                if (duration > 0) {
                    val progressRate = currentPosition.toFloat() / duration
                    // Clamped so the slider value stays between 0 and valueTo.
                    binding.slider.value = (progressRate * binding.slider.valueTo)
                        .coerceIn(0f, binding.slider.valueTo.coerceAtLeast(0f))
                }
                delay(100L)
            }
        }
    }

    /**
     * Runs in this view's scope, so release() cancels a load that has not started yet. The before
     * player is loaded directly in setMedia.
     */
    private fun setAfterImage(imageFile: Uri) {
        launch {
            playerManager.afterPlayer.setMediaUri(imageFile)
        }
    }

    /**
     * Does nothing unless both URIs are present. The sourceVideo and uriVideo setters call it, so
     * setting either one again reloads both.
     */
    fun setMedia(beforeUri: Uri?, afterUri: Uri?) {
        if (beforeUri != null && afterUri != null) {
            pendingSetup = true
            loadVideoCompleteListener?.invoke(false)
            val manager = playerManager
            manager.beforePlayer.setMediaUri(beforeUri)
            setAfterImage(afterUri)
        }
    }

    fun setListener(listener: SliderListener?) {
        sliderListener = listener
    }

    /**
     * The mode decides which player carries PlayerManager's listener and the sound. ORIGIN gives
     * both to the before player, and every other mode gives them to the after player. The other
     * player is muted.
     */
    fun setMode(mode: CompareMode) {
        binding.groupSlider.isVisible = mode == CompareMode.COMPARE

        val manager = playerManager
        // Read before any change, so the chosen player gets the mute state the volume button
        // currently shows.
        val isSelected = binding.icVolume.isSelected

        manager.mode = mode
        val beforePlayer = manager.beforePlayer
        val afterPlayer = manager.afterPlayer
        if (mode == CompareMode.ORIGIN) {
            afterPlayer.removeListener(manager.afterListener)
            afterPlayer.volume = 0f
            beforePlayer.addListener(manager.beforeListener)
            beforePlayer.volume = if (isSelected) 0f else 1f
        } else {
            beforePlayer.removeListener(manager.beforeListener)
            beforePlayer.volume = 0f
            afterPlayer.addListener(manager.afterListener)
            afterPlayer.volume = if (isSelected) 0f else 1f
        }

        // Progress at max shows only the before layer, half splits the frame at the middle, and 0
        // shows only the after layer.
        when (mode) {
            CompareMode.ORIGIN -> binding.seekbar.progress = binding.seekbar.max
            CompareMode.COMPARE -> binding.seekbar.progress = binding.seekbar.max / 2
            else -> binding.seekbar.progress = 0
        }
    }

    /**
     * Example: a container 1080 wide, a seek bar 1000 wide, max 100 and i 50 put the thumb and
     * divider at 40 + 500 = 540. The after layer is then clipped to start at half its width, and
     * the before layer to end there.
     */
    fun updateClip(i: Int) {
        binding.viewThumb.translationX =
            (mainViewMeasureWidth - binding.seekbar.measuredWidth) / 2 + (i * binding.seekbar.measuredWidth / binding.seekbar.max).toFloat()
        binding.seekbarDivider.translationX = binding.viewThumb.translationX

        val bounds = Rect()
        binding.flAfter.getDrawingRect(bounds)
        var currentClip = Rect(bounds)
        // Integer division keeps the clip on whole pixels. With i at 0 the whole after layer
        // shows, and with i at max none of it does.
        currentClip.left = bounds.width() * i / binding.seekbar.max
        binding.flAfter.clipBounds = currentClip

        val beforeBounds = Rect()
        binding.flBefore.getDrawingRect(beforeBounds)
        var beforeClip = Rect(beforeBounds)
        beforeClip.right = bounds.width() * i / binding.seekbar.max
        binding.flBefore.clipBounds = beforeClip
    }

    /**
     * Clips the after player view to the part right of the divider in zoomed coordinates, on a
     * fixed scale of 10000. With no scroll range the result stays 0, and the clip has zero width.
     */
    private fun setResult(progress: Int) {
        val max = binding.seekbar.max
        val engine = binding.zoomLayout.engine
        val scrollX = engine.computeHorizontalScrollOffset()
        val scaleWidth = engine.computeHorizontalScrollRange().takeIf { it > 0 }

        var progressResult = 0
        if (scaleWidth != null) {
            // The scaled width that lies to the right of the left edge; a negative offset counts
            // as 0.
            val overlapWidth = scaleWidth - (if (scrollX < 0) 0 else scrollX)
            // The share of the scaled width beyond this view's own scroll range, in seek bar
            // units; only a positive value is kept.
            val hiddenProgress = (overlapWidth - this.computeHorizontalScrollRange()) * max / scaleWidth
            if (hiddenProgress > 0) {
                progressResult = hiddenProgress
            }

            // Example: max 10000, progress 5000, scaled width 2000, offset 500 and own range 1000
            // give an overlap of 1500 and a hidden part of 2500. Then 2500 + 0.5 × (7500 − 2500) =
            // 5000, so the clip starts at half the width.
            val rate = (max - progress).toFloat() / max
            progressResult += (rate * (overlapWidth * max / scaleWidth - progressResult)).toInt()
        }

        val bounds = Rect()
        binding.afterImageViewId.getDrawingRect(bounds)
        val currentClip = Rect(bounds)
        currentClip.left = bounds.width() * (10000 - progressResult) / 10000
        binding.afterImageViewId.clipBounds = currentClip
    }

    private fun updateSeekbarWidth(engine: ZoomEngine) {
        val layoutParams = binding.seekbar.layoutParams as ConstraintLayout.LayoutParams
        // A negative pan offset means the content is wider than the container, so the seekbar
        // spans the scaled width.
        layoutParams.width = if (engine.computeHorizontalScrollOffset() < 0) engine.computeHorizontalScrollRange() else ConstraintLayout.LayoutParams.MATCH_PARENT

        // Reclips the after player view 200 ms later, after the width below has been assigned.
        postDelayed({
            setResult(binding.seekbar.progress)
        }, 200)

        binding.seekbar.layoutParams = layoutParams
    }

    private fun updateLayout(engine: ZoomEngine) {
        // Shifts the layers down only when the content's top lies below the container's top. A
        // content top 30 px down gives a 30 px shift, and a top at or above the container gives 0.
        val top = (-engine.matrixController.scaledContentRect.top).toInt()
        val heightPadding = if (top > 0) {
            top - top
        } else {
            abs(top).toInt()
        }
        binding.flAfter.translationY = heightPadding.toFloat()
        binding.flBefore.translationY = heightPadding.toFloat()

        var layoutParams = binding.flAfter.layoutParams as ConstraintLayout.LayoutParams
        // -1 is MATCH_PARENT. Both layers take the scaled width while the pan offset is negative,
        // and the container's width otherwise.
        layoutParams.width = if (engine.computeHorizontalScrollOffset() >= 0) -1 else engine.computeHorizontalScrollRange()
        binding.flAfter.layoutParams = layoutParams

        layoutParams = binding.flBefore.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = if (engine.computeHorizontalScrollOffset() < 0) engine.computeHorizontalScrollRange() else -1
        binding.flBefore.layoutParams = layoutParams
    }

    /**
     * Once a player is ready, the time slider runs from 0 to the duration in seconds, the
     * placeholder is hidden and the load is reported as done.
     */
    private fun onComplete() {
        binding.slider.value = 0f
        binding.slider.valueTo = currentPlayer.duration / 1_000f
        val player = currentPlayer
        binding.tvTime.text = formatDuration(player.duration - player.currentPosition)
        binding.afterPlaceholder.visibility = View.GONE
        loadVideoCompleteListener?.invoke(true)
    }

    /**
     * Leaves both players paused at the start, so the next toggle plays from 0.
     */
    private fun onPlaybackEnded() {
        val manager = playerManager
        val beforePlayer = manager.beforePlayer
        beforePlayer.pause()
        beforePlayer.seekTo(0L)
        val afterPlayer = manager.afterPlayer
        afterPlayer.pause()
        afterPlayer.seekTo(0L)
        binding.slider.value = 0f
    }

    /**
     * The active player's isPlaying decides the branch, and both players are started or paused
     * together.
     */
    fun togglePlayback() {
        if (currentPlayer.isPlaying) {
            pause()
        } else {
            val manager = playerManager
            manager.beforePlayer.play()
            manager.afterPlayer.play()
        }
    }

    /**
     * Shown over the after side until onComplete hides it.
     */
    fun setPlaceholder(bitmap: Bitmap) {
        binding.afterPlaceholder.setImageBitmap(bitmap)
    }

    /**
     * Once the view has its size, gives the players' container the ZoomLayout's size (ZoomLayout
     * measures its child unbounded) and clips both layers again at the seek bar's place: the first
     * clip, from setMode in the constructor, ran while every width was still 0 and hid the after side.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        post {
            binding.videoContainer.updateLayoutParams {
                width = binding.zoomLayout.width
                height = binding.zoomLayout.height
            }
            binding.videoContainer.doOnNextLayout { updateClip(binding.seekbar.progress) }
        }
    }

    /** The original video, on the before side; with [uriVideo] set, both players load. */
    var sourceVideo: Uri? = null
        set(value) {
            field = value
            setMedia(value, uriVideo)
        }

    /** The enhanced video, on the after side; with [sourceVideo] set, both players load. */
    var uriVideo: Uri? = null
        set(value) {
            field = value
            setMedia(sourceVideo, value)
        }

    /** Sets [loadVideoCompleteListener] (under its own JVM name, beside the property's setter). */
    @JvmName("setOnLoadVideoCompleteListener")
    fun setLoadVideoCompleteListener(listener: (Boolean) -> Unit) {
        loadVideoCompleteListener = listener
    }

    /** Frees both players and cancels this view's coroutines; it cannot play afterwards. */
    fun release() {
        syncJob?.cancel()
        job.cancel()
        binding.beforeImageViewId.player = null
        binding.afterImageViewId.player = null
        playerManager.release()
    }
}
