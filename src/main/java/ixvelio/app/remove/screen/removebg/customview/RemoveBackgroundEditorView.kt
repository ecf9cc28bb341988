package ixvelio.app.remove.screen.removebg.customview

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import java.util.Stack

/** The remove-background editor's canvas: the brush view on the cut-out, its history and mini map. */
class RemoveBackgroundEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** The views inside; [brushView] and [brushImageView] are the same brush view. */
    class Binding(val brushImageView: BrushImageView) {
        val brushView: BrushImageView get() = brushImageView
    }

    val binding = Binding(BrushImageView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) })
    private var miniMap: ImageView? = null
    private var brushListener: ((Bitmap) -> Unit)? = null
    private var previewListener: (() -> Unit)? = null
    private val longPress = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) { previewListener?.invoke() }
    })

    init {
        binding.brushView.onStrokeEnd = { changed() }
    }

    fun setImages(origin: Bitmap?, mask: Bitmap?) {
        binding.brushView.setImages(origin, mask)
        miniMap?.setImageBitmap(binding.brushView.cutout())
    }

    fun setBrushMode(mode: BrushMode) { binding.brushView.mode = mode }

    fun setStacks(undoStack: Stack<BrushStroke>, redoStack: Stack<BrushStroke>) {
        binding.brushView.paths = undoStack
        binding.brushView.redoPaths = redoStack
        binding.brushView.invalidate()
    }

    fun hasChanges(): Boolean = binding.brushView.paths.isNotEmpty()

    fun canUndo(): Boolean = hasChanges()

    /** The brush's width in screen pixels. */
    fun setCanvasSize(size: Int) { binding.brushView.brushSize = size.toFloat() }

    fun setOnBrushChangeListener(listener: (Bitmap) -> Unit) { brushListener = listener }

    fun setMiniMapView(view: ImageView) { miniMap = view }

    fun setPreviewListener(listener: () -> Unit) { previewListener = listener }

    fun undo() { binding.brushView.undo(); changed() }

    fun redo() { binding.brushView.redo(); changed() }

    /** Drops every stroke. */
    fun reset() {
        binding.brushView.paths.clear()
        binding.brushView.redoPaths.clear()
        binding.brushView.invalidate()
        changed()
    }

    fun currentMask(): Bitmap? = binding.brushView.currentMask()

    fun cutout(): Bitmap? = binding.brushView.cutout()

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        longPress.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    private fun changed() {
        miniMap?.setImageBitmap(binding.brushView.cutout())
        binding.brushView.currentMask()?.let { brushListener?.invoke(it) }
    }
}
