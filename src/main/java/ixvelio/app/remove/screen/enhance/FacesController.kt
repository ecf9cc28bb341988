package ixvelio.app.remove.screen.enhance

import android.graphics.Bitmap
import android.view.View
import app.enhance.ui.Face
import app.enhance.ui.FacesClickCallback
import com.airbnb.epoxy.EpoxyController
import faces.FaceHolder
import faces.FaceModel

/**
 * Epoxy controller of the faces found on the enhanced image. Faces past the first are locked for
 * users without premium: a click on a free face picks it ([onFaceClick]), a click on a locked one
 * calls [onLockedFaceClick].
 */
class FacesController : EpoxyController() {
    private var faceImages: List<Bitmap> = emptyList()
    private var pickedFace: Face? = null
    private var premium = false

    var onFaceClick: ((Face) -> Unit)? = null
    var onLockedFaceClick: (() -> Unit)? = null

    /** The faces shown. */
    val faces: List<Bitmap>
        get() = faceImages

    fun setFaces(faces: List<Bitmap>, picked: Face?, premium: Boolean) {
        faceImages = faces
        pickedFace = picked
        this.premium = premium
        requestModelBuild()
    }

    override fun buildModels() {
        faceImages.forEachIndexed { index, image ->
            val model = FaceModel()
            model.id("face", index.toLong())
            model.faceId = index
            model.face = image
            model.picked = pickedFace?.id == index
            model.locked = !premium && index > 0
            model.clickListener = FacesClickCallback(this, if (model.locked) 1 else 0)
            model.addTo(this)
        }
    }

    companion object {
        /** A free face was clicked: it becomes the picked face. */
        @JvmStatic
        fun handleFaceClick(controller: FacesController, model: FaceModel, holder: FaceHolder, view: View, position: Int) {
            controller.onFaceClick?.invoke(Face(model.faceId))
        }

        /** A locked face was clicked: premium unlocks it. */
        @JvmStatic
        fun handleFaceAction(controller: FacesController, model: FaceModel, holder: FaceHolder, view: View, position: Int) {
            controller.onLockedFaceClick?.invoke()
        }
    }
}
