/*
 * Hosts the editor's layer stack: a LayerLayout holding one background view plus image and text
 * layer views. It also draws a selection bounder and a floating object menu over the chosen layer.
 * The constructor binds every required child view, then builds Ref cells for the selected view,
 * its transform info, a pending toggle action and touch state. The gesture handler, touch
 * callbacks and click dispatcher all share these cells, and all touches from the dedicated touch
 * view are fed to them through a single MultiTouchListener. addLayer and updateLayer map menu
 * items onto layer views keyed by layerId, while showBounder and showObjectMenu place the overlays
 * from a layer's size, scale and rotation. setLayerTransform and onSizeChanged both reselect a
 * layer later, in a coroutine tied to this view's scope.
 */
package ixvelio.app.remove.snapbg.screen.editor.main.preview

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import click.ClickUtils
import app.ui.bindings.EditorPreviewBinding
import callbacks.LayerCallback
import callbacks.LayerFlagCallback
import callbacks.TransformCallback
import colors.ColorResolver
import com.bumptech.glide.d_2
import com.google.android.material.imageview.ShapeableImageView
import gq.CoroutineLauncher
import gesture.GestureHandler
import geometry.ViewGeometry
import handlers.EditorPreviewHandler
import items.LayerItem
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.w_2
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import layer.LayerPreviewView
import layer.TransformableView
import imageutils.ImageLayerView
import imageutils.TextLayerView
import scope.ViewScope
import ixvelio.app.remove.R
import ixvelio.app.remove.snapbg.screen.backgroundgeneration.ItemClickDispatcher
import ixvelio.app.remove.snapbg.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.snapbg.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.remove.snapbg.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.remove.snapbg.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.remove.snapbg.screen.editor.main.preview.layer.LayerBoundaryView
import ixvelio.app.remove.snapbg.screen.editor.main.preview.layer.LayerLayout
import jaldera.MultiTouchListener
import jaldera.ObjectMenuAction
import jaldera.PreviewGestureListener
import jaldera.refreshSelectedView
import jaldera.selectViewById
import jaldera.TouchCallbacks
import jaldera.ViewToggleAction
import app.onboarding.DensityUtils

class EditorPreviewView : FrameLayout {

    /**
     * Assigned once in the constructor; if any required child is missing, construction throws and
     * no instance exists.
     */
    private val binding: EditorPreviewBinding

    /**
     * Callbacks assigned by the host; each starts as null.
     */
    var editCallback: LayerCallback? = null
    var deleteCallback: LayerCallback? = null
    var moreCallback: LayerFlagCallback? = null
    var onSingTapListener: LayerFlagCallback? = null
    var onDoubleTapListener: LayerCallback? = null
    var onTransformListener: TransformCallback? = null
    /**
     * The view_bounder container, which showBounder sizes and moves; binding.bounder is the
     * separate boundary view that only receives the color and text flag.
     */
    private val bounderView: View get() = binding.viewBounder
    private val objectMenuView: View get() = binding.menuContainer

    /**
     * Built in the constructor and attached to the touch view; setTemplateClickable attaches or
     * detaches this same instance.
     */
    val multiTouchListener: MultiTouchListener

    val layerContainerView: LayerLayout
        get() = binding.layerContainer

    val backgroundId: Int get() = layerContainerView.backgroundView.id

    /**
     * Uses !!, so it throws if the background view is not a TransformableView or reports no
     * transform info.
     */
    val backgroundTransformInfo: LayerTransformInfo
        get() = getLayerTransformInfo(layerContainerView.backgroundView.id)!!

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.editor_preview_view, this)

        // Id of the view looked up last, reported when a required view is missing
        var missingId = R.id.bounder
        // Each lookup returns null from the block at the first missing view, leaving missingId set
        // to the id that failed.
        val views = run {
            val bounder: LayerBoundaryView =
                d_2.l(R.id.bounder, this) as LayerBoundaryView? ?: return@run null
            missingId = R.id.horizontal_end_guide
            val horizontalEndGuide: View = d_2.l(R.id.horizontal_end_guide, this) ?: return@run null
            missingId = R.id.horizontal_guide
            val horizontalGuide: View = d_2.l(R.id.horizontal_guide, this) ?: return@run null
            missingId = R.id.horizontal_start_guide
            val horizontalStartGuide: View = d_2.l(R.id.horizontal_start_guide, this) ?: return@run null
            missingId = R.id.image_transparent
            // Only checked for presence; the result is not passed into the binding.
            d_2.l(R.id.image_transparent, this) as ShapeableImageView? ?: return@run null
            missingId = R.id.layer_container
            val layerContainer: LayerLayout =
                d_2.l(R.id.layer_container, this) as LayerLayout? ?: return@run null
            missingId = R.id.menu_container
            val menuContainer: LinearLayout =
                d_2.l(R.id.menu_container, this) as LinearLayout? ?: return@run null
            missingId = R.id.menu_delete
            val menuDelete: ImageView = d_2.l(R.id.menu_delete, this) as ImageView? ?: return@run null
            missingId = R.id.menu_edit
            val menuEdit: ImageView = d_2.l(R.id.menu_edit, this) as ImageView? ?: return@run null
            missingId = R.id.menu_more
            val menuMore: ImageView = d_2.l(R.id.menu_more, this) as ImageView? ?: return@run null
            missingId = R.id.rotation_guide
            val rotationGuide: View = d_2.l(R.id.rotation_guide, this) ?: return@run null
            missingId = R.id.touch_view
            val touchView: View = d_2.l(R.id.touch_view, this) ?: return@run null
            missingId = R.id.vertical_bottom_guide
            val verticalBottomGuide: View = d_2.l(R.id.vertical_bottom_guide, this) ?: return@run null
            missingId = R.id.vertical_guide
            val verticalGuide: View = d_2.l(R.id.vertical_guide, this) ?: return@run null
            missingId = R.id.vertical_top_guide
            val verticalTopGuide: View = d_2.l(R.id.vertical_top_guide, this) ?: return@run null
            missingId = R.id.view_bounder
            val viewBounder: FrameLayout =
                d_2.l(R.id.view_bounder, this) as FrameLayout? ?: return@run null

            EditorPreviewBinding(
                this,
                bounder,
                horizontalEndGuide,
                horizontalGuide,
                horizontalStartGuide,
                layerContainer,
                menuContainer,
                menuDelete,
                menuEdit,
                menuMore,
                rotationGuide,
                touchView,
                verticalBottomGuide,
                verticalGuide,
                verticalTopGuide,
                viewBounder
            )
        }
        // A null block result means a lookup failed, and the resource name of missingId goes into
        // the exception message.
        binding = views
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(missingId)
            )

        // These mutable cells are how the touch helpers share selection state: initDragState
        // writes selectedView, transformInfo and toggleAction, and the helpers read them.
        val transformInfo = Ref.ObjectRef<LayerTransformInfo?>()
        val touchState = Ref.ObjectRef<Any?>()
        val toggleAction = Ref.ObjectRef<ViewToggleAction?>()
        val selectedView = Ref.ObjectRef<View?>()
        // The same transformState instance goes to both TouchCallbacks and EditorPreviewHandler.
        val transformState = w_2()
        val gestureHandler = GestureHandler(selectedView, transformInfo, this, toggleAction, 3)
        val touchCallbacks =
            TouchCallbacks(touchState, this, toggleAction, transformInfo, selectedView, transformState)
        val callback = ItemClickDispatcher(toggleAction, 9)

        multiTouchListener = MultiTouchListener(
            context, null,
            PreviewGestureListener(this, callback),
            gestureHandler,
            EditorPreviewHandler(4, this, transformState),
            touchCallbacks
        )

        // Layers get no touch listeners of their own; every gesture arrives through the touch
        // view.
        binding.touchView.setOnTouchListener(multiTouchListener)
        // Runs after multiTouchListener is assigned, because clearSelection writes its
        // selectedView; this starts the view with no selection and with all overlays and guides
        // hidden.
        clearSelection()
    }

    fun addLayer(layerItem: LayerItem) {
        // Any LayerItem type not matched below is ignored, because this when is a statement.
        when (layerItem) {
            is EditorMenuBackgroundItem -> {
                // The single background view is reused; its data is replaced and no view is added.
                layerContainerView.backgroundView.data = layerItem
            }

            is EditorMenuImageItem -> {
                val imageView = ImageLayerView(layerContainerView.context, null, 0)

                layerContainerView.addView(imageView)
                imageView.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                // The view id is set to layerId so that findViewById in updateLayer and the
                // transform methods can find it; with duplicate ids, the lookup returns the first
                // match.
                imageView.id = layerItem.layerId
                imageView.data = layerItem
            }

            is EditorMenuTextItem -> {
                val imageView = TextLayerView(layerContainerView.context, null, 0)
                // The text item is set before the view joins the container, and data is assigned
                // after the id is set.
                imageView.textItem = layerItem.textItem
                layerContainerView.addView(imageView)

                imageView.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                imageView.id = layerItem.layerId
                imageView.data = layerItem
            }
        }
    }

    // Update layer (Chỉnh sửa dữ liệu nội dung layer)
    fun updateLayer(newItem: LayerItem) {
        // A missing image layer is skipped through as?, while a missing text layer makes the plain
        // cast throw.
        when (newItem) {
            is EditorMenuBackgroundItem -> {
                layerContainerView.backgroundView.data = newItem
            }

            is EditorMenuImageItem -> {
                (layerContainerView.findViewById<View>(newItem.layerId) as? ImageLayerView)?.data =
                    newItem
            }

            is EditorMenuTextItem -> {
                (layerContainerView.findViewById<View>(newItem.layerId) as TextLayerView).data =
                    newItem
            }
        }
    }

    fun clearSelection() {
        // Every child is deselected, including the background view.
        for (i in 0 until layerContainerView.childCount) {
            val view = layerContainerView.getChildAt(i)
            view.isSelected = false
        }

        multiTouchListener.selectedView = null
        hideObjectMenu()
        hideGuides()
    }

    fun showBounder(view: View) {
        // A LayerPreviewView is measured and positioned by its mainView.
        val targetView = if (view is LayerPreviewView) {
            view.mainView
        } else {
            view
        }

        // The 8 dp border is added once to each dimension, half on each side; e.g. width 100,
        // scaleX -2 and a 16 px border give 216.
        val borderSize = DensityUtils.dpToPx(8.0f)
        val width =
            targetView.width.toFloat() * abs(targetView.scaleX) + borderSize

        val height =
            targetView.height.toFloat() * abs(targetView.scaleY) + borderSize

        val bounder = bounderView
        val layoutParams = bounder.layoutParams as ViewGroup.LayoutParams
        layoutParams.width = width.toInt()
        layoutParams.height = height.toInt()
        bounder.layoutParams = layoutParams

        val widthHeightPoint = ViewGeometry.centerOf(targetView)
        bounderView.rotation = targetView.rotation
        // The bounder is centered on the target's center and takes its rotation, so it stays
        // aligned with the rotated layer.
        bounderView.x = widthHeightPoint.x - width / 2
        bounderView.y = widthHeightPoint.y - height / 2

        bounderView.visibility = VISIBLE

        // Checks the original view, not mainView, to decide the text-layer style.
        binding.bounder.isTextLayer = view is TextLayerView
        // The bounder is blue for enabled layers and gray for disabled ones.
        binding.bounder.setColor(
            ColorResolver.getColor(
                context,
                if (view.isEnabled) R.color.blue else R.color.gray
            )
        )
        binding.bounder.invalidate()
    }

    fun hideObjectMenu() {
        // INVISIBLE keeps the menu laid out, so its width and height stay available to
        // showObjectMenu's placement math.
        objectMenuView.visibility = INVISIBLE
        bounderView.visibility = GONE
    }

    fun showObjectMenu(view: View) {
        // The background and disabled layers get no menu.
        if (view == layerContainerView.backgroundView || !view.isEnabled) {
            objectMenuView.visibility = GONE
        } else {
            var targetView = view
            if (view is LayerPreviewView) {
                targetView = view.mainView
            }
            val m = Matrix()

            val pivot = ViewGeometry.centerOf(targetView)
            val pivotX = pivot.x
            val pivotY = pivot.y

            val width = targetView.width.toFloat() * abs(targetView.scaleX)
            val height = targetView.height.toFloat() * abs(targetView.scaleY)

            // Corners of the scaled, unrotated box around the center, in order top-left,
            // top-right, bottom-right, bottom-left, stored as x,y pairs.
            val pointArr = floatArrayOf(
                pivotX - width / 2,
                pivotY - height / 2,
                pivotX - width / 2 + width,
                pivotY - height / 2,
                pivotX - width / 2 + width,
                pivotY - height / 2 + height,
                pivotX - width / 2,
                pivotY - height / 2 + height,
            )

            // Rotating the corners about the center gives the box's real outline; e.g. a 100x100
            // box centered at (200,200) at 45° has its topmost corner at y ≈ 129.3.
            m.postRotate(targetView.rotation, pivotX, pivotY)
            m.mapPoints(pointArr)

            // Odd indices hold the y values, and their minimum is the topmost point of the rotated
            // box.
            val yArr = pointArr.filterIndexed { index, _ -> index % 2 != 0 }

            val y = yArr.min()

            val rightSize = 12.0f
            val xLeft = rightSize
            // x is clamped to [12, width - menuWidth - 12]; e.g. pivotX 50 with a 200 px menu
            // gives x = -50, clamped to 12. If the menu is too wide for that range, xLeft wins.
            val xRight = this.width - objectMenuView.width - rightSize

            val x = pivotX - objectMenuView.width / 2.0f
            // The menu sits 30 px above the box's top edge but never higher than 12 px from the
            // top of this view.
            val objectMenuPosition = PointF(
                max(min(xRight, x), xLeft),
                max(rightSize, y - objectMenuView.height - 30.0f)
            )

            objectMenuView.x = objectMenuPosition.x
            objectMenuView.y = objectMenuPosition.y
            objectMenuView.visibility = VISIBLE
            // The edit button is shown only for text layers.
            binding.menuEdit.visibility = if (view is TextLayerView) VISIBLE else GONE
            // Each call replaces the listeners with ones bound to the current view; action codes
            // 0, 1 and 2 tell delete, more and edit apart.
            ClickUtils.setClickListener(binding.menuDelete, ObjectMenuAction(this, view, 0))
            ClickUtils.setClickListener(binding.menuMore, ObjectMenuAction(this, view, 1))
            ClickUtils.setClickListener(binding.menuEdit, ObjectMenuAction(this, view, 2))
        }
    }

    fun getLayerTransformInfo(layerId: Int): LayerTransformInfo? {
        // The search covers only the layer container; a missing or non-transformable view yields
        // null.
        val view = layerContainerView.findViewById<View?>(layerId)

        return (view as? TransformableView)?.getTransformInfo()
    }

    fun setLayerTransform(layerId: Int, transformInfo: LayerTransformInfo) {
        val view = layerContainerView.findViewById<View?>(layerId)
        (view as? TransformableView)?.setTransform(transformInfo)
        // Selection is redone in a coroutine in this view's scope after the transform is applied.
        CoroutineLauncher.launch(
            ViewScope.of(this), null, null,
            { selectViewById(layerId) }, 3
        )
    }

    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun initDragState(
            selectedView: Ref.ObjectRef<View?>,
            transformInfo: Ref.ObjectRef<LayerTransformInfo?>,
            sourceView: EditorPreviewView,
            toggleAction: Ref.ObjectRef<ViewToggleAction?>,
            view: View
        ) {
            // Records the dragged view and its transform info as they were when the gesture began.
            selectedView.element = view
            transformInfo.element = sourceView.getLayerTransformInfo(view.id)
            // Overlay visibility must be read before hideObjectMenu, because that call hides both
            // overlays.
            val showBounder = sourceView.bounderView.visibility == VISIBLE
            val showObjectMenu = sourceView.objectMenuView.visibility == VISIBLE
            sourceView.hideObjectMenu()

            // The captured flags, this view, the dragged view and the ref itself are handed to a
            // ViewToggleAction stored in the shared ref.
            toggleAction.element = ViewToggleAction(
                showBounder,
                sourceView,
                view,
                showObjectMenu,
                toggleAction
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // After a size change, the selected view is refreshed in a coroutine in this view's scope.
        CoroutineLauncher.launch(
            ViewScope.of(this), null, null,
            { refreshSelectedView() }, 3
        )
    }

    fun hideGuides() {
        // All seven alignment and rotation guides are hidden together.
        binding.horizontalStartGuide.visibility = INVISIBLE
        binding.horizontalGuide.visibility = INVISIBLE
        binding.horizontalEndGuide.visibility = INVISIBLE
        binding.verticalTopGuide.visibility = INVISIBLE
        binding.verticalGuide.visibility = INVISIBLE
        binding.verticalBottomGuide.visibility = INVISIBLE
        binding.rotationGuide.visibility = INVISIBLE
    }

    fun setTemplateClickable(value: Boolean) {
        if (value) {
            // Reattaches the same listener; passing false detaches it, so touches on the touch
            // view no longer reach the layer gesture handling.
            binding.touchView.setOnTouchListener(multiTouchListener)
        } else {
            binding.touchView.setOnTouchListener(null)
        }
    }
}
