/*
 * Resets the stored daily save counter to a new zero counter when none is stored or it belongs to
 * another day. "Now" comes from the owner's clock after its source is refreshed, or from the
 * system time when the clock gives null.
 */
package app.home

import app.core.AppContextHolder
import kotlinx.coroutines.flow.first
import hx.PreferenceHelper
import prefs.PreferencesFlow
import prefs.SaveCounterFlow
import ixvelio.app.remove.data.SaveCounter
import app.onboarding.DensityUtils

class SaveCounterInitAction(private val owner: InitOwner)  {
    suspend fun invoke() {
        // Refreshed first so that timeMillis below reads the updated source.
        owner.clock.source.refresh()
        val data = DensityUtils.dataStore(AppContextHolder.getContext()).data
        val storedSaveCount = SaveCounterFlow(PreferencesFlow(data, 5), 0).first() as SaveCounter
        val currentTs = owner.clock.timeMillis() ?: System.currentTimeMillis()


        if (storedSaveCount.day == 0L || !PreferenceHelper.isSameDay(currentTs, storedSaveCount.day)) {
            // Start a fresh counter when none was stored yet or it belongs to another day
            val newCountObj = SaveCounter(currentTs, 0, 0)
            PreferenceHelper.saveCounter(newCountObj)
        }
    }
}
