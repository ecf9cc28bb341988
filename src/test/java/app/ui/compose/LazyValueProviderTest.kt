package app.ui.compose

import androidx.compose.ui.unit.Density
import kotlinx.serialization.descriptors.StructureKind
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import serializers.ObjectSerializer
import testing.AppReset

/**
 * LazyValueProvider's library cases that run on real libraries: Material 3's sheet velocity threshold
 * (Compose density), kotlinx.serialization's Unit descriptor, and kotlin-reflect's annotation hash.
 */
@RunWith(RobolectricTestRunner::class)
class LazyValueProviderTest {
    @get:Rule
    val reset = AppReset()

    @Test
    fun libraryCasesAnswerAsTheirCodeSays() {
        // 125 dp at density 2 is 250 px.
        assertEquals(250f, LazyValueProvider(Density(2f), 0).invoke() as Float, 0.001f)

        // The serial descriptor of kotlin.Unit is an object.
        val unit = LazyValueProvider(ObjectSerializer(), 4).invoke() as kotlinx.serialization.descriptors.SerialDescriptor
        assertEquals("kotlin.Unit", unit.serialName)
        assertEquals(StructureKind.OBJECT, unit.kind)

        // An annotation's hash: the sum of (127 * name hash) xor value hash, arrays by content.
        val members = mapOf("a" to 1, "b" to intArrayOf(1, 2))
        val expected = (127 * "a".hashCode() xor 1) + (127 * "b".hashCode() xor intArrayOf(1, 2).contentHashCode())
        assertEquals(expected, LazyValueProvider(members, 17).invoke())
    }
}
