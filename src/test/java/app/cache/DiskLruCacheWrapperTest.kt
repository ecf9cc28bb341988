package app.cache

import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.security.MessageDigest
import load.Encoder
import load.Key
import load.Options
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppReset
import writer.WriteRequest

/** The disk cache gives back the file put under a key, and nothing for a key never put. */
@RunWith(RobolectricTestRunner::class)
class DiskLruCacheWrapperTest {
    @get:Rule
    val reset = AppReset()

    private data class NameKey(val name: String) : Key {
        override fun updateDiskCacheKey(messageDigest: MessageDigest) = messageDigest.update(name.toByteArray())
    }

    private val writeText = object : Encoder {
        override fun encode(data: Any?, file: File, options: Options): Boolean {
            file.writeText(data as String)
            return true
        }
    }

    @Test
    fun returnsWhatWasPutUnderAKeyAndNullOnAMiss() {
        val directory = File(ApplicationProvider.getApplicationContext<android.app.Application>().cacheDir, "disk_cache")
        val cache = DiskLruCacheWrapper.of(directory)

        cache.put2(NameKey("font-regular"), WriteRequest(writeText, "regular glyphs", Options()))

        assertEquals("regular glyphs", cache.get2(NameKey("font-regular"))!!.readText())
        assertNull(cache.get2(NameKey("font-bold")))
        // A second cache over the same folder finds the entry written by the first.
        assertEquals("regular glyphs", DiskLruCacheWrapper.of(directory).get2(NameKey("font-regular"))!!.readText())
    }
}
