/* Stands for Compose ui's KeyEvent_androidKt (s = type: 1 up, 2 down, 0 unknown). */
package z1

import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

import android.view.KeyEvent

object c_2 {
    /** kotlinx.serialization: the serializer of one type argument (a tn.v_2 or a KType). */
    @JvmStatic fun one(type: Any?): kotlinx.serialization.KSerializer<Any?> =
        kotlinx.serialization.serializer((type as? tn.v_2)?.type ?: type as kotlin.reflect.KType)

    /** kotlinx.serialization: the serializers of type arguments (null for a missing one unless failOnMissing). */
    @JvmStatic fun O(module: kotlinx.serialization.modules.SerializersModule, arguments: List<Any?>, failOnMissing: Boolean): List<kotlinx.serialization.KSerializer<Any?>>? =
        if (failOnMissing) arguments.map { module.serializer((it as tn.v_2).type) }
        else arguments.map { module.serializerOrNull((it as tn.v_2).type) ?: return null }

    /** kotlinx.serialization: the serializer of a parameterised class. */
    @JvmStatic fun J(kClass: tn.d_2, arguments: List<Any?>, serializers: List<kotlinx.serialization.KSerializer<Any?>>): kotlinx.serialization.KSerializer<Any?>? =
        try { kotlinx.serialization.serializer(kClass.k, serializers, false) } catch (e: Exception) { null }

    @JvmStatic fun s(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_UP -> 1
        KeyEvent.ACTION_DOWN -> 2
        else -> 0
    }
}
