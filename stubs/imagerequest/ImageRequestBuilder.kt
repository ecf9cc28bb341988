/* Stands for Coil's ImageRequest.Builder (data and listener as properties, target(view), build()). */
package imagerequest

import android.content.Context
import android.widget.ImageView
import coil.request.ImageRequest

class ImageRequestBuilder(context: Context) {
    private val builder = ImageRequest.Builder(context)
    var data: Any? = null
    var listener: ImageRequest.Listener? = null

    fun target(view: ImageView) { builder.target(view) }

    fun build(): ImageRequest = builder.data(data).listener(listener).build()
}
