package prefs

import androidx.datastore.preferences.core.Preferences
import hx.PreferenceHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Reads one setting out of each stored Preferences; kind 5 is the save counter (null when none is stored). */
class PreferencesFlow(private val upstream: Flow<Preferences>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { preferences ->
            collector.emit(
                when (kind) {
                    5 -> PreferenceHelper.readSaveCounter(preferences)
                    else -> throw IllegalArgumentException("No preference of kind $kind")
                }
            )
        }
    }
}
