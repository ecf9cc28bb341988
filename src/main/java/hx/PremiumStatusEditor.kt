/*
 * A suspend function object that writes the Boolean it was built with into the mutable preferences
 * it receives, under the IS_PREMIUM key.
 */
package hx

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/** Writes the premium state into the settings DataStore. */
class PremiumStatusEditor(private val premium: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // This overwrites any value already stored under the key.
        preferences[KEY] = premium
    }

    companion object {
        val KEY = booleanPreferencesKey("IS_PREMIUM")
    }
}
