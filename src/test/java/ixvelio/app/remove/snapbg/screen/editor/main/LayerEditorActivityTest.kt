/*
 * Exercises the layer editor with one 100 x 100 cut-out whose red 60 x 60 square sits inside a
 * 20-pixel clear margin. The @Before step opens the editor on a 1000 x 1000 template carrying that
 * cut-out, takes the container's second child as the subject and taps its centre until it is
 * selected. Every test therefore starts with the subject selected. Gestures go through touch(),
 * which builds a multi-pointer MotionEvent and sends it to the touch view. The tests then check
 * dragging, snapping, pinching, outline, shadow, text, the cut-out editor round trip and saving.
 */
package ixvelio.app.remove.snapbg.screen.editor.main

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.os.SystemClock
import androidx.core.content.IntentCompat
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import imageutils.ImageLayerView
import imageutils.TextLayerView
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.editor.addtext.input.TextInputActivity
import ixvelio.app.remove.snapbg.screen.cutout.editor.SnapBgRemoveBackgroundMainEditorActivity
import ixvelio.app.remove.snapbg.screen.home.SnapBGRemoveBackgroundItem
import ixvelio.app.remove.snapbg.screen.removebg.RemovedImageData
import java.io.File
import testing.waitUntil
import ixvelio.app.remove.passportmaker.writePng
import ixvelio.app.remove.screen.skywizard.ProvisionSupplier
import ixvelio.app.remove.snapbg.data.template.AspectRatio
import ixvelio.app.remove.snapbg.data.template.Template
import ixvelio.app.remove.snapbg.screen.editor.common.TextItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.AppReset
import testing.Screens

/** The layer editor: the subject layer is selected, moved with snap guides, scaled and rotated, outlined and shadowed, edited in the cut-out editor; text is added and typed; the picture is saved. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LayerEditorActivityTest {
    @get:Rule
    val reset = AppReset()

    private lateinit var activity: LayerEditorActivity
    private lateinit var subject: ImageLayerView

    @Before
    fun openEditorWithASubject() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // An opaque red square with a clear margin, as a cut-out.
        val cutout = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply {
            // Pixels 20 through 79 on both axes are red, leaving 20 clear pixels on every side.
            for (x in 20 until 80) for (y in 20 until 80) setPixel(x, y, Color.RED)
        }
        val template = Template(aspectRatio = AspectRatio(1000, 1000), backgroundMaskUrl = writePng(app, "cutout.png", cutout).toString())
        activity = Screens.open(LayerEditorActivity::class.java, LayerEditorActivity.newIntent(app, template, false, false))
        // The test treats the container's second child as the subject layer.
        subject = activity.preview.layerContainerView.getChildAt(1) as ImageLayerView
        // Polls until the layer has been laid out, so that center() gives real coordinates.
        waitUntil { subject.width > 0 }
        val (x, y) = center()
        touch(MotionEvent.ACTION_DOWN, x to y)
        touch(MotionEvent.ACTION_UP, x to y)
        // A down and an up at the centre make a tap; the wait ends when the editor reports the
        // subject as selected.
        waitUntil { activity.selectedLayer() == subject }
    }

    @Test
    fun theLayerMovesSlowlyStopsOnTheGuideAsItCrossesScalesAndRotates() {
        val (x, y) = center()
        val guide = activity.requireViewById<View>(R.id.horizontal_guide)
        val start = subject.translationX
        touch(MotionEvent.ACTION_DOWN, x to y)
        touch(MotionEvent.ACTION_MOVE, x + 60 to y + 40)
        // The pointer moves 60 and 40 px from the down point, and the layer moves 60 px
        // horizontally; far from the guide, the guide stays hidden.
        assertEquals(start + 60f, subject.translationX, 0.5f)
        assertEquals(View.INVISIBLE, guide.visibility)
        // The move from +60 back to -5 crosses the guide, so the layer is held at its start
        // instead of -5 and the guide is shown.
        touch(MotionEvent.ACTION_MOVE, x - 5 to y - 3)
        assertEquals(start, subject.translationX, 0.01f)
        assertEquals(View.VISIBLE, guide.visibility)
        // A slow drag goes on from the guide.
        touch(MotionEvent.ACTION_MOVE, x - 3 to y - 3)
        // Going from -5 to -3 is a 2 px move, applied from the guide position, so the layer ends
        // at start + 2 rather than start - 3.
        assertEquals(start + 2f, subject.translationX, 0.01f)
        // A second finger, pointer index 1, goes down 40 px to the right of the first.
        touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - 3 to y - 3, x + 37 to y - 3)
        // The vector between the fingers goes from (40, 0) to (60, 60): its length goes from 40 to
        // about 84.9, a factor of about 2.1, and its angle from 0 to 45 degrees.
        touch(MotionEvent.ACTION_MOVE, x - 23 to y - 23, x + 37 to y + 37)
        touch(MotionEvent.ACTION_UP, x - 23 to y - 23)
        assertTrue(subject.scaleX > 1.5f)
        assertEquals(45f, subject.rotation, 4f)
        assertEquals(View.INVISIBLE, guide.visibility)
    }

    @Test
    fun outlineAndShadowChangeTheLayer() {
        activity.requireViewById<View>(R.id.btn_outline).performClick()
        waitUntil { subject.getOutlineView().getBitmap() != null }
        val outline = subject.getOutlineView().getBitmap()!!
        // The outline bitmap is 24 px wider than the layer bitmap; the probe below at x = 12 + 15
        // reads the margin beside the square, at half height.
        assertEquals(subject.getBitmap().width + 24, outline.width)
        // The outline covers the clear margin next to the square.
        assertEquals(255, Color.alpha(outline.getPixel(12 + 15, outline.height / 2)))
        activity.requireViewById<View>(R.id.btn_shadow).performClick()
        // The shadow (a blurred silhouette) shows under the middle of the layer.
        waitUntil { subject.getShadowView().getBitmap()?.let { Color.alpha(it.getPixel(it.width / 2, it.height / 2)) > 0 } == true }
        // The shadow view is offset 8 px to the right of the layer.
        assertEquals(8f, subject.getShadowView().translationX)
    }

    @Test
    fun textIsAddedInAPresetStyleAndTyped() {
        // Selection is cleared first; the test then waits for the new text layer to become the
        // selection.
        activity.preview.clearSelection()
        activity.requireViewById<View>(R.id.btn_add_text).performClick()
        val styles = activity.requireViewById<RecyclerView>(R.id.rv_text_styles)
        waitUntil { styles.findViewHolderForAdapterPosition(0) != null }
        styles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { activity.selectedLayer() is TextLayerView }
        @Suppress("UNCHECKED_CAST")
        val preset = (ProvisionSupplier(3).invoke() as List<TextItem>)[0]
        val text = activity.selectedLayer() as TextLayerView
        assertEquals(preset, text.textItem)
        // Three children: the two present at setup plus the new text layer.
        assertEquals(3, activity.preview.layerContainerView.childCount)
        activity.requireViewById<View>(R.id.menu_edit).performClick()
        val input = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(TextInputActivity::class.java.name, input.component!!.className)
        // Hands back the text input's answer as if the user had typed it; only the preset's text
        // should change.
        shadowOf(activity).receiveResult(input, Activity.RESULT_OK, Intent().putExtra("text_value", "Hello there"))
        assertEquals(preset.copy(text = "Hello there"), text.textItem)
    }

    @Test
    fun moreOpensTheCutoutEditorWhoseResultReplacesTheLayer() {
        activity.requireViewById<View>(R.id.menu_more).performClick()
        val editor = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(SnapBgRemoveBackgroundMainEditorActivity::class.java.name, editor.component!!.className)
        // The layer's image URI is passed to the cut-out editor as its mask URI.
        assertEquals(subject.data!!.imageUri, IntentCompat.getParcelableExtra(editor, "data", RemovedImageData::class.java)!!.maskUri)
        val edited = writePng(activity, "edited.png", Bitmap.createBitmap(50, 30, Bitmap.Config.ARGB_8888))
        // The cut-out editor answers with the saved file's path.
        val path = android.net.Uri.parse(edited.path)
        shadowOf(activity).receiveResult(editor, Activity.RESULT_OK, Intent().putExtra("data", SnapBGRemoveBackgroundItem(path, path, null, null)))
        // The layer shows the edited cut-out (50 x 30) in place of the 100 x 100 one.
        waitUntil { subject.data!!.imageUri == edited && subject.getBitmap().width == 50 }
    }

    @Test
    fun saveWritesTheComposedPicture() {
        activity.requireViewById<View>(R.id.btn_save).performClick()
        // Saved pictures go to the IxveLio folder under the app's external Pictures directory.
        val folder = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IxveLio")
        // The file shows before it is written to its end: wait until it reads as a picture.
        waitUntil { folder.listFiles()?.singleOrNull()?.let { BitmapFactory.decodeFile(it.path) } != null }
        val saved = BitmapFactory.decodeFile(folder.listFiles()!!.single().path)
        // The saved picture is as wide as the layer container; its centre shows the red subject
        // and its corner is white.
        assertEquals(activity.preview.layerContainerView.width, saved.width)
        assertEquals(Color.RED, saved.getPixel(saved.width / 2, saved.height / 2))
        assertEquals(Color.WHITE, saved.getPixel(2, 2))
    }

    /**
     * The layer's centre in its parent's coordinates, worked out from its position and half its
     * size.
     */
    private fun center(): Pair<Float, Float> = subject.x + subject.width / 2f to subject.y + subject.height / 2f

    private fun touch(action: Int, vararg points: Pair<Float, Float>) {
        val now = SystemClock.uptimeMillis()
        // Pointer ids run from 0 to n-1 in the order given, each one a finger at full pressure.
        val properties = Array(points.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(points.size) { MotionEvent.PointerCoords().apply { x = points[it].first; y = points[it].second; pressure = 1f; size = 1f } }
        val event = MotionEvent.obtain(now, now, action, points.size, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        activity.requireViewById<View>(R.id.touch_view).dispatchTouchEvent(event)
        // The event is recycled once it has been dispatched, since it came from obtain().
        event.recycle()
        waitUntil { true }
    }
}
