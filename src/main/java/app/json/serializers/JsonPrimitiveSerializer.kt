/*
 * Reads and writes JsonPrimitive values. Reading decodes a whole JSON element through the decoder
 * returned by u_2.k and keeps it only if it is a primitive. Writing sends JsonNull to
 * JsonNullSerializer and every other primitive to JsonLiteralSerializer.
 */
package app.json.serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import to.u_2
import wq.j

@OptIn(InternalSerializationApi::class)
object JsonPrimitiveSerializer : KSerializer<JsonPrimitive> {
    override val descriptor: SerialDescriptor =
        buildSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): JsonPrimitive {
        val element = u_2.k(decoder).decodeJsonElement()
        // An array or object input fails here, with the found class and the element text in the
        // error.
        if (element !is JsonPrimitive) throw j.d("Unexpected JSON element, expected JsonPrimitive, had ${element::class}", element.toString(), -1)
        return element
    }

    override fun serialize(encoder: Encoder, value: JsonPrimitive) {
        u_2.l(encoder)
        when (value) {
            is JsonNull -> encoder.encodeSerializableValue(JsonNullSerializer, JsonNull)
            else -> encoder.encodeSerializableValue(JsonLiteralSerializer, value as JsonLiteral)
        }
    }
}
