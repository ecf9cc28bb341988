package storage

import android.content.SharedPreferences
import app.core.AppContextHolder

/** The app's preferences, where the subscription and the chosen service are stored. */
fun appPreferences(): SharedPreferences = AppContextHolder.preferences()
