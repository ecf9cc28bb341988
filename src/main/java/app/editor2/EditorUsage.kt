package app.editor2

import app.module.ConfigFactory
import hx.PreferenceHelper
import ixvelio.app.remove.data.DailyLimitUsageConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ui.PreferenceStore

/**
 * Whether a free user has used up the editor previews of the daily limit, read from the counts that
 * the settings keep (see PremiumViewModel.trackUsage). A premium user never reaches it, and neither
 * does anyone while the limit config sets no editor preview limit.
 */
val PreferenceStore.reachLimit: Flow<Boolean>
    get() = dataStore.data
        .map { preferences ->
            val limit = ConfigFactory<DailyLimitUsageConfig>(1)().getCounter("editor_preview")
            val counter = PreferenceHelper.readSaveCounter(preferences)
            !PreferenceHelper.isPremium() && limit != null && counter != null &&
                counter.getCounter("editor_preview") >= limit
        }
        .distinctUntilChanged()
