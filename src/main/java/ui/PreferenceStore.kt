package ui

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.core.AppContextHolder

/** The app's settings in a Preferences DataStore. */
class PreferenceStore {
    val dataStore: DataStore<Preferences> = dataStore(AppContextHolder.getContext())

    companion object {
        private val Context.settings by preferencesDataStore(name = "settings")

        fun dataStore(context: Context): DataStore<Preferences> = context.applicationContext.settings
    }
}
