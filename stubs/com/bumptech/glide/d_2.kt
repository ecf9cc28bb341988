/*
 * The class com.bumptech.glide.d_2: not Glide, the view-binding helper in a Glide-named class. l(id, view) is androidx.viewbinding.ViewBindings.findChildViewById.
 */
package com.bumptech.glide

import okio.buffer
import android.view.View
import androidx.viewbinding.ViewBindings

object d_2 {
    /** Okio's buffer(source). */
    @JvmStatic
    fun g(source: okio.Source): okio.BufferedSource = source.buffer()


    /** The view with [id] in [rootView]'s hierarchy (the root included), or null. */
    @JvmStatic
    fun <T : View> l(id: Int, rootView: View): T? = ViewBindings.findChildViewById(rootView, id)

    /** The Facebook SDK's AttributionIdentifiers.getAttributionIdentifiers(context). */
    @JvmStatic
    fun n(context: android.content.Context): com.facebook.internal.AttributionIdentifiers? =
        com.facebook.internal.AttributionIdentifiers.getAttributionIdentifiers(context)
}
