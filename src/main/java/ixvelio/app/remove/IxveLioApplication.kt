/*
 * Sets up process-wide state when the process starts. The instance and the app context are stored
 * first, so Firebase and the Koin modules can reach them while they start. The companion gives the
 * instance to Java as instance() and to Kotlin callers through getInstance(). Both throw
 * UninitializedPropertyAccessException if read before onCreate has run.
 */
package ixvelio.app.remove

import android.app.Application
import app.core.AppContextHolder
import app.module.ModuleInitializer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * The application: holds the app context, creates the Firebase app "sign_in_firebase" that the
 * login code reads, and starts Koin with the app's modules.
 */
class IxveLioApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppContextHolder.appContext = this
        AppContextHolder.trackActivities(this)
        // fromResource gives null when the app's resources hold no Firebase options. In that case
        // the named app is not created.
        FirebaseOptions.fromResource(this)?.let { FirebaseApp.initializeApp(this, it, "sign_in_firebase") }
        startKoin {
            androidContext(this@IxveLioApplication)
            workManagerFactory()
            // Builds eight modules, one for each kind from 6 to 13 inclusive, each filled by a
            // ModuleInitializer of that kind.
            modules((6..13).map { kind -> module { ModuleInitializer(kind).invoke(this) } })
        }
    }

    companion object {
        @get:JvmName("instance")
        lateinit var instance: IxveLioApplication
            private set

        fun getInstance(): IxveLioApplication = instance
    }
}
