/* Stands for kotlinx.serialization's SerializersCacheKt: the four serializer caches (plain/nullable, with/without arguments). */
package qq

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object i_2 {
    /** One cache: g looks up a class's serializer, s a parameterised class's (a boxed Result). */
    class Cache(private val nullable: Boolean) {
        @Suppress("UNCHECKED_CAST")
        fun g(kClass: tn.d_2): KSerializer<Any?>? =
            kClass.k.serializerOrNull()?.let { if (nullable) it.nullable else it } as KSerializer<Any?>?

        fun s(kClass: tn.d_2, arguments: List<Any?>): Any? = try {
            serializer(kClass.k, arguments.map { z1.c_2.one(it) }, nullable)
        } catch (e: Exception) {
            zm.n_2(e)
        }
    }

    @JvmField val a = Cache(false)
    @JvmField val b = Cache(true)
    @JvmField val c = Cache(false)
    @JvmField val d = Cache(true)
}
