package app.font

import android.graphics.Typeface
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppReset

/**
 * DispatchLambda's library cases that run on real libraries: Compose's font matching over real Font
 * and FontWeight values, and a kotlinx.coroutines Mutex unlocked for its owner.
 */
@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    @get:Rule
    val reset = AppReset()

    @Test
    fun libraryCasesAnswerAsTheirCodeSays() {
        // A family of light, medium and bold fonts: a normal (400) request takes the medium one.
        val loaded = LinkedHashMap<Font, Typeface>()
        val fonts = listOf(300, 500, 700).map { Font(it, FontWeight(it)) }
        val loader = object : v2.p_2.FontLoader {
            override fun d(font: Font): Any? = Typeface.create("weight-" + font.weight.weight, Typeface.NORMAL).also { loaded[font] = it }

            override suspend fun awaitLoad(font: Font): Any? = d(font)
        }
        val resolver = v2.p_2(
            loader,
            v2.p_2.ListAdapter(v2.p_2.Cache(), CoroutineScope(Dispatchers.Unconfined)),
            v2.p_2.PlatformAdapter(v2.f0_2()),
        ) { Typeface.DEFAULT }
        val family = FontFamily(fonts) as FontListFontFamily
        val request = v2.k0_2(family, FontWeight.Normal, FontStyle.Normal, FontSynthesis.None, null)
        val result = DispatchLambda(14, resolver, request).invoke { _: Any? -> } as v2.m0_2
        assertEquals(listOf(fonts[1]), loaded.keys.toList())
        assertSame(loaded[fonts[1]], result.value)

        // The mutex is unlocked for the waiter's owner.
        val mutex = Mutex()
        val owner = Any()
        assertTrue(mutex.tryLock(owner))
        DispatchLambda(10, oq.c_2(mutex), oq.b_2(owner)).invoke(null)
        assertFalse(mutex.isLocked)
    }
}
