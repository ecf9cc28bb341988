/*
 * Reads the store's current preferences once and passes a read-only copy back to the store.
 */
package ui

import kotlinx.coroutines.flow.first

class PreferencesSnapshotJob(private val store: PreferenceStore) {

    /**
     * Execute the snapshot operation.
     */

    suspend fun run() {
        // first() suspends until data emits one value.
        val preferencesSnapshot = store.dataStore.data.first().toPreferences()
        store.updatePreferences(preferencesSnapshot)
    }

}
