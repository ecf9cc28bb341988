package ui

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import app.core.AppContextHolder
import kotlinx.coroutines.flow.MutableStateFlow

/** The app's settings in a Preferences DataStore, with the last values read or written through it. */
class PreferenceStore {
    val dataStore: DataStore<Preferences> = dataStore(AppContextHolder.getContext())

    val preferences = MutableStateFlow(emptyPreferences())

    fun updatePreferences(preferences: Preferences) {
        this.preferences.value = preferences
    }

    /** Stores [value] under [key]; null removes the key. */
    suspend fun <T> set(key: Preferences.Key<T>, value: T?) {
        dataStore.edit { PreferenceEditJob(value, key, this).run(it) }
    }

    /** The settings as they are now. */
    suspend fun snapshot(): Preferences {
        PreferencesSnapshotJob(this).run()
        return preferences.value
    }

    companion object {
        private val Context.settings by preferencesDataStore(name = "settings")

        fun dataStore(context: Context): DataStore<Preferences> = context.applicationContext.settings
    }
}
