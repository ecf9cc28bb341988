package app.time

import chrono.DurationFieldType
import org.joda.time.DurationField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppReset

/** The duration field counts whole units of its size and refuses amounts that overflow a long. */
@RunWith(RobolectricTestRunner::class)
class ScaledDurationFieldTest {
    @get:Rule
    val reset = AppReset()

    @Test
    fun scalesAndRefusesOverflow() {
        val days: DurationField = ScaledDurationField(DurationFieldType.DAYS, 86_400_000L)

        // Joda's own entry points hand on to the field's scaling.
        assertEquals(1_000L + 3 * 86_400_000L, days.add(1_000L, 3))
        assertEquals(2 * 86_400_000L, days.add(0L, 2L))
        assertEquals(5L, days.getDifferenceAsLong(5 * 86_400_000L, 0L))
        assertEquals("days", days.name)

        val overflow = assertThrows(ArithmeticException::class.java) { days.add(0L, Long.MAX_VALUE / 1000) }
        assertEquals("multiplyOverflowPrefix${Long.MAX_VALUE / 1000} * 86400000", overflow.message)
        assertThrows(ArithmeticException::class.java) { days.add(Long.MAX_VALUE, 1) }
    }
}
