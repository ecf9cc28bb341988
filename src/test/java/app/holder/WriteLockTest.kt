package app.holder

import androidx.test.core.app.ApplicationProvider
import android.app.Application
import app.cache.DiskLruCacheWrapper
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import load.Encoder
import load.Key
import load.Options
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppReset
import writer.WriteRequest

/** The disk cache's write lock (ValueHolder kind 6) makes a second put of a key wait for the first. */
@RunWith(RobolectricTestRunner::class)
class WriteLockTest {
    @get:Rule
    val reset = AppReset()

    private val key = Key { digest -> digest.update("photo-1".toByteArray()) }

    private fun encoder(text: String, started: CountDownLatch, release: CountDownLatch?) = Encoder { _, file, _ ->
        started.countDown()
        release?.await(5, TimeUnit.SECONDS)
        file.writeText(text)
        true
    }

    @Test
    fun secondPutOfAKeyWaitsForTheFirst() {
        val dir = File(ApplicationProvider.getApplicationContext<Application>().cacheDir, "write-lock").apply { deleteRecursively() }
        val cache = DiskLruCacheWrapper.of(dir)
        val firstStarted = CountDownLatch(1)
        val releaseFirst = CountDownLatch(1)
        val secondStarted = CountDownLatch(1)
        val errors = ArrayList<Throwable>()

        val first = Thread { cache.put2(key, WriteRequest(encoder("first", firstStarted, releaseFirst), "first", Options())) }
        val second = Thread {
            try {
                cache.put2(key, WriteRequest(encoder("second", secondStarted, null), "second", Options()))
            } catch (e: Throwable) {
                synchronized(errors) { errors += e }
            }
        }
        first.start()
        assertTrue(firstStarted.await(5, TimeUnit.SECONDS))
        second.start()

        // While the first put writes, the second waits on the key's lock.
        second.join(300)
        assertTrue(second.isAlive)
        assertEquals(1L, secondStarted.count)

        releaseFirst.countDown()
        first.join(5000)
        second.join(5000)

        // The first put's entry stands; the second found it and wrote nothing.
        assertTrue(errors.isEmpty())
        assertEquals(1L, secondStarted.count)
        assertEquals("first", cache.get2(key)!!.readText())
        // The lock is released and kept for reuse.
        assertTrue((cache.keyLocker.secondary as HashMap<*, *>).isEmpty())
        assertFalse((cache.keyLocker.primary as pool.LockPool).queue.isEmpty())
    }
}
