/*
 * Geometry checks and binding helpers for editor views. Position checks compare a view's
 * absoluteBounds, shifted by half its scaled width or height, against zero, the parent's size or
 * the parent's bounds, within the shared ±0.5 tolerance. The binders set a thumbnail's background,
 * tint and Coil image, or copy a TextItem onto a TextView.
 */
package app.view

import android.content.res.ColorStateList
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.geometry.absoluteBounds
import app.holder.FontLoader
import app.util.MiscUtils
import coil.Coil
import coil.request.ImageRequest
import kotlin.math.abs
import ixvelio.app.remove.R
import ixvelio.app.remove.snapbg.screen.editor.common.TextItem

object ViewUtils {
    /**
     * Closed range, so a difference of exactly ±0.5 still counts as a match.
     */
    val tolerance = -0.5f..0.5f

    fun isNearParentBottom(view: View, parentView: View): Boolean {
        val absoluteY = view.absoluteBounds().y
        // Half the height times |scaleY| is added to y; for height 100, scaleY 1.5 and parent
        // height 800 the check holds when y is between 724.5 and 725.5.
        return tolerance.contains(absoluteY + view.height / 2f * abs(view.scaleY) - parentView.height)
    }

    fun isNearLeftEdge(view: View): Boolean {
        val absoluteX = view.absoluteBounds().x
        // abs makes a mirrored view with negative scaleX use its positive half width.
        return tolerance.contains(absoluteX - view.width / 2f * abs(view.scaleX))
    }

    fun isAlignedHorizontally(view: View, parentView: View): Boolean {
        val bounds1 = view.absoluteBounds()
        val bounds2 = parentView.absoluteBounds()
        return tolerance.contains(bounds1.x - bounds2.x)
    }

    fun isAlignedVertically(view: View, parentView: View): Boolean {
        val bounds1 = view.absoluteBounds()
        val bounds2 = parentView.absoluteBounds()
        return tolerance.contains(bounds1.y - bounds2.y)
    }

    fun isNearParentRight(view: View, parentView: View): Boolean {
        val absoluteX = view.absoluteBounds().x
        return tolerance.contains(absoluteX + view.width / 2f * abs(view.scaleX) - parentView.width)
    }

    fun isNearTop(view: View): Boolean {
        val absoluteY = view.absoluteBounds().y
        return tolerance.contains(absoluteY - view.height / 2f * abs(view.scaleY))
    }

    /**
     * Matches rotations near 0, ±90, ±180 and ±270.
     */
    fun isOrthogonallyRotated(view: View): Boolean {
        // abs lets negative angles match, so -269.7 gives 269.7 - 270 = -0.3 and passes.
        return tolerance.contains(view.rotation) || tolerance.contains(abs(view.rotation) - 90f) || tolerance.contains(
            abs(view.rotation) - 180f
        ) || tolerance.contains(abs(view.rotation) - 270f)
    }

    fun bindThumbnail(imageView: ImageView, debugColor: String?, sourceUri: Uri?): Unit = with(imageView) {
        setBackgroundResource(
            when {
                // A visible debugColor wins over the URI; a source URI alone clears the background
                // with resource 0.
                debugColor != null && !MiscUtils.isTransparentColor(debugColor) -> R.drawable.bg_rounded_corner_6dp
                sourceUri != null -> 0
                else -> R.drawable.ic_transparent_circle
            }
        )
        // A transparent or missing colour sets the tint to null, removing any earlier tint.
        backgroundTintList =
            debugColor?.takeIf { !MiscUtils.isTransparentColor(it) }
                ?.let { ColorStateList.valueOf(MiscUtils.parseColorOrZero(it)) }
        val request = ImageRequest.Builder(context).data(sourceUri).target(imageView).build()
        Coil.imageLoader(context).enqueue(request)
    }

    fun applyTextItem(textView: TextView, textItem: TextItem) = with(textView) {
        text = if (textItem.allCaps) textItem.text.uppercase() else textItem.text
        isAllCaps = textItem.allCaps
        // The textSize property takes scaled pixels.
        textSize = textItem.textSize
        setTextColor(textItem.textColor)
        gravity = textItem.gravity
        applyFont(this, textItem.font, textItem.textStyle)
        letterSpacing = textItem.characterSpacing
    }

    fun applyFont(
        textView: TextView,
        font: Int,
        fontStyle: Int?
    ) {
        try {
            // A null fontStyle makes !! throw, which the catch absorbs.
            textView.setTypeface(FontLoader.loadFont(font, textView.context), fontStyle!!)
        } catch (e: Exception) {
            // The font could not be applied; the current typeface stays.
        }
    }
}

/** Top-level form of [ViewUtils.applyTextItem] (imported by imageutils). */
fun applyTextItem(textView: TextView, textItem: TextItem) = ViewUtils.applyTextItem(textView, textItem)
