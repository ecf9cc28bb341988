/*
 * Epoxy model of a face tile. h builds a 72 dp square FaceHolder in code. i throws, because there
 * is no layout resource. e passes face, picked and locked to FaceHolder.show and wraps the click
 * listener, and t removes that listener. equals and hashCode compare the face fields but only
 * whether a listener is present, so replacing one listener with another does not count as a
 * change.
 */
package faces

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.airbnb.epoxy.f0_2
import com.airbnb.epoxy.x0_2

/**
 * Epoxy model of one face in the faces list (a [FaceHolder] built in code): the face's [faceId]
 * (its position in the list), its image, whether it is picked or locked, and the click listener.
 */
class FaceModel : f0_2<FaceHolder>() {
    @JvmField
    var faceId: Int = 0

    @JvmField
    var face: Bitmap? = null

    @JvmField
    var picked: Boolean = false

    @JvmField
    var locked: Boolean = false

    @JvmField
    var clickListener: x0_2? = null

    override fun i(): Int = throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")

    override fun k(): Int = 0

    override fun h(parent: ViewGroup): FaceHolder {
        // Truncated to whole pixels: at density 2.75 this gives 198 px, and at 1.5 it gives 108
        // px.
        val size = (72 * parent.resources.displayMetrics.density).toInt()
        return FaceHolder(parent.context).apply { layoutParams = ViewGroup.MarginLayoutParams(size, size) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun e(holder: FaceHolder) {
        holder.show(face, picked, locked)
        // Unchecked cast; a null listener stays null, so the holder's click listener is cleared.
        val listener = clickListener as com.airbnb.epoxy.OnModelClickListener<FaceModel, FaceHolder>?
        holder.setOnClickListener(listener?.let { WrappedEpoxyModelClickListener(it) } as View.OnClickListener?)
    }

    /**
     * Clearing the listener stops a recycled holder from still calling this model's listener.
     */
    override fun t(holder: FaceHolder) {
        holder.setOnClickListener(null)
    }

    /**
     * Bitmap does not override equals, so face is compared by reference: a new bitmap with the
     * same pixels counts as a change.
     */
    override fun equals(other: Any?): Boolean =
        other === this || other is FaceModel && super.equals(other) && faceId == other.faceId && face == other.face &&
            picked == other.picked && locked == other.locked && (clickListener == null) == (other.clickListener == null)

    /**
     * Uses the same fields as equals, with the listener counted only by presence, so equal models
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode() * 31 + faceId
        result = 31 * result + (face?.hashCode() ?: 0)
        result = 31 * result + (if (picked) 1 else 0)
        result = 31 * result + (if (locked) 1 else 0)
        return 31 * result + (if (clickListener != null) 1 else 0)
    }
}
