package app.json.serializers

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppReset

/** The JSON element serializers write and read null, primitives and objects in the Json format. */
@RunWith(RobolectricTestRunner::class)
class JsonSerializersTest {
    @get:Rule
    val reset = AppReset()

    @Test
    fun encodesAndDecodesNullPrimitivesAndObjects() {
        assertEquals("null", Json.encodeToString(JsonNullSerializer, JsonNull))
        assertEquals(JsonNull, Json.decodeFromString(JsonNullSerializer, "null"))
        assertThrows(kotlinx.serialization.SerializationException::class.java) {
            Json.decodeFromString(JsonNullSerializer, "1")
        }

        assertEquals("\"text\"", Json.encodeToString(JsonPrimitiveSerializer, JsonPrimitive("text")))
        assertEquals("42", Json.encodeToString(JsonPrimitiveSerializer, JsonPrimitive(42)))
        assertEquals(JsonPrimitive(true), Json.decodeFromString(JsonPrimitiveSerializer, "true"))
        assertThrows(kotlinx.serialization.SerializationException::class.java) {
            Json.decodeFromString(JsonPrimitiveSerializer, "[1]")
        }

        val obj = JsonObject(
            mapOf(
                "name" to JsonPrimitive("sky"), "size" to JsonPrimitive(2.5), "none" to JsonNull,
                "tags" to JsonArray(listOf(JsonPrimitive("a"))),
                "inner" to JsonObject(mapOf("ok" to JsonPrimitive(false))),
            )
        )
        val text = Json.encodeToString(JsonObjectSerializer, obj)
        assertEquals("""{"name":"sky","size":2.5,"none":null,"tags":["a"],"inner":{"ok":false}}""", text)
        assertEquals(obj, Json.decodeFromString(JsonObjectSerializer, text))
        assertEquals("kotlinx.serialization.json.JsonObject", JsonObjectSerializer.descriptor.serialName)
    }
}
