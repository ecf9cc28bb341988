package templates

import ixvelio.app.remove.snapbg.data.template.Template
import ixvelio.app.remove.snapbg.screen.removebg.RemovedImageData

/** How a background-removal result becomes the background mask of a template. */
object TemplateMasks {

    /**
     * The uri, as the template stores it, of the mask that [data]'s background removal made; it
     * becomes [template]'s background mask.
     */
    fun maskUriFor(data: RemovedImageData, template: Template): String = data.maskUri.toString()
}
