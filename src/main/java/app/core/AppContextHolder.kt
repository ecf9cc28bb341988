package app.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import org.koin.android.ext.android.getKoinScope

/** Holds the application context, set once by the Application, and the app's preferences. */
object AppContextHolder {
    lateinit var appContext: Context

    @get:JvmName("context")
    val context: Context
        get() = appContext

    fun getContext(): Context = appContext

    /** The application (the application context). */
    fun application(): Application = appContext as Application

    fun preferences(): SharedPreferences =
        appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    const val PREFERENCES_NAME = "ixvelio_preferences"

    /** This holder, as callers that reach it through instance() read it. */
    fun instance(): AppContextHolder = this

    /** The Koin scope of [owner] (koin-android's getKoinScope). */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    fun scopeOf(owner: android.content.ComponentCallbacks): org.koin.core.scope.Scope = owner.getKoinScope()

    /** The app's activities that are created and not yet destroyed, oldest first. */
    val activities: Lazy<MutableList<Activity>> = lazy { ArrayList() }

    /** Keeps activities up to date for the application; the Application calls it once at its start. */
    fun trackActivities(application: Application) {
        activities.value.clear()
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.value.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.value.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}
