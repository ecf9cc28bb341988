package testing

import android.graphics.Bitmap
import androidx.work.impl.WorkManagerImpl
import java.nio.ByteBuffer
import com.google.firebase.FirebaseApp
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.koin.core.context.stopKoin

/**
 * Closes the screens a test opened and clears what the app's Application sets up once per process
 * (Koin, the Firebase apps, WorkManager), so that the next test starts the app anew.
 */
class AppReset : TestWatcher() {
    /**
     * Sets up Robolectric's native graphics (and its JNI buffer constants) on the test's thread
     * first: set up first by a worker thread (an image decode), they can abort the whole JVM.
     */
    override fun starting(description: Description) {
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        bitmap.copyPixelsToBuffer(ByteBuffer.allocate(bitmap.byteCount))
        bitmap.recycle()
    }

    override fun finished(description: Description) {
        Screens.closeAll()
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        // WorkManager keeps its instance in statics that only its own test helper resets.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }
}
