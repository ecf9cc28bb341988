package appcontext

import android.content.Context
import android.content.SharedPreferences

/** Holds the application context, set once by the Application, and the app's preferences. */
object AppContextHolder {
    lateinit var appContext: Context

    fun preferences(): SharedPreferences =
        appContext.getSharedPreferences("ixvelio_preferences", Context.MODE_PRIVATE)
}
