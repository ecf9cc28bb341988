/*
 * Applies one key edit to a mutable preferences object, then passes that same object to the store.
 */
package ui

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class PreferenceEditJob<T>(
    private val value: T?,
    private val key: Preferences.Key<T>,
    private val store: PreferenceStore
) {

    /**
     * Run the edit job.
     */

    fun run(preferences: MutablePreferences) {
        // A null value removes the key instead of storing null, so run can also clear a setting.
        when {
            value != null -> preferences[key] = value
            else -> preferences.remove(key)
        }
        store.updatePreferences(preferences)
    }

}
