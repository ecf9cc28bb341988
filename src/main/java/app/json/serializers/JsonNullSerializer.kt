/*
 * Serializes the JSON null value by writing an encoder null and, when reading, returning the
 * single JsonNull object. Both directions first pass the encoder or decoder to u_2.
 */
package app.json.serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import to.u_2
import wq.h_2

@OptIn(InternalSerializationApi::class)
object JsonNullSerializer : KSerializer<JsonNull> {
    override val descriptor: SerialDescriptor =
        buildSerialDescriptor("kotlinx.serialization.json.JsonNull", SerialKind.ENUM)

    override fun serialize(encoder: Encoder, value: JsonNull) {
        u_2.l(encoder)
        encoder.encodeNull()
    }

    override fun deserialize(decoder: Decoder): JsonNull {
        u_2.k(decoder)
        // A false not-null mark means a null literal comes next; any other value raises h_2
        // instead.
        if (!decoder.decodeNotNullMark()) return JsonNull
        else throw h_2("Expected 'null' literal", 0)
    }
}
