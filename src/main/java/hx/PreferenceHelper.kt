package hx

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Preference reads and writes, and lifecycle helpers shared by the screens. */
object PreferenceHelper {

    fun readBoolean(preferences: SharedPreferences, key: String, defaultValue: Boolean): Boolean =
        preferences.getBoolean(key, defaultValue)

    /** Runs block each time the activity reaches STARTED, cancelling it on STOPPED. */
    fun repeatOnStarted(activity: AppCompatActivity, block: suspend CoroutineScope.() -> Unit): Job =
        activity.lifecycleScope.launch { RepeatOnStartedContinuation(activity, block).run() }
}
