/* Stands for kotlinx.serialization's SerializersKt (O = serializerOrNull of a type in a module, throwing when asked). */
package a

import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

object a_2 {
    /** ContextCompat.getDrawable */
    @JvmStatic fun x(context: android.content.Context, resId: Int): android.graphics.drawable.Drawable? =
        androidx.core.content.ContextCompat.getDrawable(context, resId)

    @JvmStatic fun O(module: SerializersModule, type: tn.v_2, failOnMissing: Boolean): KSerializer<Any?>? =
        if (failOnMissing) module.serializer(type.type) else module.serializerOrNull(type.type)
}
