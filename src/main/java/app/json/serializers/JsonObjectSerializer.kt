/*
 * Converts JsonObject to and from a map of string keys to JsonElement values with MapSerializer,
 * while reporting JsonObjectDescriptor as its descriptor. Reading wraps the decoded map in a new
 * JsonObject.
 */
package app.json.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import to.u_2

object JsonObjectSerializer : KSerializer<JsonObject> {
    override val descriptor: SerialDescriptor = JsonObjectDescriptor

    override fun deserialize(decoder: Decoder): JsonObject {
        u_2.k(decoder)
        return JsonObject(
            MapSerializer(String.serializer(), JsonElementSerializer)
                .deserialize(decoder)
        )
    }

    override fun serialize(encoder: Encoder, value: JsonObject) {
        u_2.l(encoder)
        // The JsonObject is handed over directly as the Map<String, JsonElement> to write.
        MapSerializer(String.serializer(), JsonElementSerializer)
            .serialize(encoder, value)
    }
}
