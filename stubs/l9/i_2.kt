/* Stands for Coil's ImageRequest.Builder with its fields (c data, h transformations, t size, d target); a() = build. */
package l9

import android.content.Context
import coil.request.ImageRequest
import coil.size.SizeResolver
import coil.target.Target
import coil.transform.Transformation

class i_2(private val context: Context) {
    @JvmField var c: Any? = null
    @JvmField var h: List<Transformation> = emptyList()
    @JvmField var t: SizeResolver? = null
    @JvmField var d: Target? = null

    /** resetResolvedValues: nothing is cached here. */
    fun f() = Unit

    fun a(): ImageRequest = ImageRequest.Builder(context).data(c).transformations(h)
        .apply { t?.let { size(it) }; d?.let { target(it) } }.build()
}
