package app.json.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

/*
 * The JSON element types these serializers read and write are kotlinx-serialization-json's own, so
 * they work inside its Json format (whose decoders hand out these elements).
 */
typealias JsonNull = kotlinx.serialization.json.JsonNull
typealias JsonObject = kotlinx.serialization.json.JsonObject
typealias JsonPrimitive = kotlinx.serialization.json.JsonPrimitive

/** Every primitive other than JsonNull is a literal (a string, number or boolean). */
typealias JsonLiteral = kotlinx.serialization.json.JsonPrimitive

/** Any JSON element: it picks the serializer of the element's kind. */
object JsonElementSerializer : KSerializer<JsonElement> by JsonElement.serializer()

/** A string, number or boolean literal, quoted or not as it was read. */
object JsonLiteralSerializer : KSerializer<JsonLiteral> by JsonPrimitive.serializer()

/** Serializers made on first use. */
object SerializerInitializers {
    /** Makes the JsonNull serializer. */
    @JvmField
    val NULL_SERIALIZER: () -> KSerializer<JsonNull> = { JsonNullSerializer }
}

/** A JSON primitive of this package's own (NullPublication): its text is its tag. */
abstract class Publication {
    abstract fun getTag(): String

    override fun toString(): String = getTag()
}
