package ixvelio.app.remove

import android.app.Application
import appcontext.AppContextHolder
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import splashscreen.SplashScreenViewModel

/**
 * The application: holds the app context, creates the Firebase app "sign_in_firebase" that the
 * login code reads, and starts Koin with the app's modules.
 */
class IxveLioApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppContextHolder.appContext = this
        FirebaseOptions.fromResource(this)?.let { FirebaseApp.initializeApp(this, it, "sign_in_firebase") }
        startKoin {
            androidContext(this@IxveLioApplication)
            modules(module { viewModel { SplashScreenViewModel() } })
        }
    }

    companion object {
        @get:JvmName("instance")
        lateinit var instance: IxveLioApplication
            private set

        fun getInstance(): IxveLioApplication = instance
    }
}
