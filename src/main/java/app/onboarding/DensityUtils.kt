/*
 * Hands out the app's preference DataStore and converts dp to pixels by screen density.
 */
package app.onboarding

import android.content.Context
import android.content.res.Resources
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import ui.PreferenceStore

/** The app's settings store and dp conversion. */
object DensityUtils {
    fun dataStore(context: Context): DataStore<Preferences> = PreferenceStore.dataStore(context)

    /**
     * Uses the system display metrics, so at density 2.75, 16dp gives 44px.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
