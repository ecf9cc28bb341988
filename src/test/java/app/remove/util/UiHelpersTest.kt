package app.remove.util

import org.junit.Assert.assertEquals
import org.junit.Test

/** UiHelpers' line breaker picks the cheapest Data Matrix encodation from a position, as zxing's look-ahead does. */
class UiHelpersTest {
    @Test
    fun findsTheBreakPointOfEachRunOfText() {
        val zxing = Class.forName("com.google.zxing.datamatrix.encoder.HighLevelEncoder")
            .getDeclaredMethod("lookAheadTestIntern", CharSequence::class.java, Int::class.java, Int::class.java)
            .apply { isAccessible = true }
        val texts = listOf("1234567890", "ABCDEFGHIJKLMNOP", "abcdefghijklmnop", "AB*>CD\r12EF", "\u00e9\u00e8\u00ea\u00eb\u00e0", "Hello, World! 42")
        for (text in texts) for (mode in 0..5) {
            assertEquals("$text/$mode", zxing.invoke(null, text, 0, mode), UiHelpers.findBestBreak(text, 0, mode))
        }
        assertEquals(listOf(0, 1, 2), texts.take(3).map { UiHelpers.findBestBreak(it, 0, 0) })
    }
}
