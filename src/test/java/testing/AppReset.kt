package testing

import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.koin.core.context.stopKoin

/**
 * Clears what the app's Application sets up once per process (Koin, the Firebase apps, WorkManager),
 * so that the next test starts the app anew.
 */
class AppReset : TestWatcher() {
    override fun finished(description: Description) {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        // WorkManager keeps its instance in statics that only its own test helper resets.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }
}
