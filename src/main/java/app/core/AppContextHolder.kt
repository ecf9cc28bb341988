package app.core

import android.content.Context
import android.content.SharedPreferences

/** Holds the application context, set once by the Application, and the app's preferences. */
object AppContextHolder {
    lateinit var appContext: Context

    @get:JvmName("context")
    val context: Context
        get() = appContext

    fun getContext(): Context = appContext

    fun preferences(): SharedPreferences =
        appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    const val PREFERENCES_NAME = "ixvelio_preferences"
}
