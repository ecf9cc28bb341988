package hx

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.lifecycleScope
import app.core.AppContextHolder
import com.google.gson.Gson
import ixvelio.app.remove.data.SaveCounter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.PreferenceStore

/** Preference reads and writes, the premium state, and lifecycle helpers shared by the screens. */
object PreferenceHelper {

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(AppContextHolder.PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun readBoolean(preferences: SharedPreferences, key: String, defaultValue: Boolean): Boolean =
        preferences.getBoolean(key, defaultValue)

    fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean =
        prefs(context).getBoolean(key, defaultValue)

    fun putBoolean(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    fun getString(context: Context, key: String): String? = prefs(context).getString(key, null)

    fun putString(context: Context, key: String, value: String) {
        prefs(context).edit().putString(key, value).apply()
    }

    fun getLong(context: Context, key: String): Long = prefs(context).getLong(key, 0L)

    fun putLong(context: Context, key: String, value: Long) {
        prefs(context).edit().putLong(key, value).apply()
    }

    fun isTrue(value: Boolean?): Boolean = value == true

    /** A Boolean that may be null as a boolean; null is false (the Java callers' unboxing). */
    @JvmStatic
    fun unboxBoolean(value: Boolean?): Boolean = value == true

    /** Whether the user has an active subscription or lifetime purchase. */
    @JvmStatic
    fun isPremium(): Boolean = getBoolean(AppContextHolder.getContext(), IS_PREMIUM, false)

    @JvmStatic
    fun isSubscribed(): Boolean = isPremium()

    fun isPremiumUser(): Boolean = isPremium()

    /** A content uri of [file] (in the cache's camera/ folder) that other apps may be granted. */
    fun getUriForFile(context: Context, file: java.io.File): android.net.Uri =
        androidx.core.content.FileProvider.getUriForFile(context, "ixvelio.app.remove.picker.fileprovider", file)

    /** Whether the user has the premium plan (the snap-bg screens' name for it). */
    fun isPro(): Boolean = isPremium()

    /** When the limited-time deal started for this user (epoch millis); the first call starts it. */
    fun startTimeMillis(): Long {
        val context = AppContextHolder.getContext()
        val started = getLong(context, "LIMITED_DEAL_START_TIME")
        if (started != 0L) return started
        val now = System.currentTimeMillis()
        putLong(context, "LIMITED_DEAL_START_TIME", now)
        return now
    }

    fun updatePremium(premium: Boolean) {
        putBoolean(AppContextHolder.getContext(), IS_PREMIUM, premium)
    }

    /** The watermark is for free users only. */
    fun canShowWatermark(): Boolean = !isPremium()

    fun updateSignedIn(signedIn: Boolean) {
        putBoolean(AppContextHolder.getContext(), "IS_SIGNED_IN", signedIn)
    }

    fun updateToken(token: String) {
        putString(AppContextHolder.getContext(), "FIREBASE_JWT_TOKEN", token)
    }

    fun updateTokenExpiry(expiresAt: Long) {
        putLong(AppContextHolder.getContext(), "FIREBASE_JWT_TOKEN_EXPIRED_AT", expiresAt)
    }

    /** Stores the day's counts of the limited features in the settings. */
    suspend fun saveCounter(counter: SaveCounter) {
        PreferenceStore().set(SAVE_COUNTER, Gson().toJson(counter))
    }

    /** The counts stored by saveCounter, or null when none are. */
    fun readSaveCounter(preferences: Preferences): SaveCounter? =
        preferences[SAVE_COUNTER]?.let { Gson().fromJson(it, SaveCounter::class.java) }

    /** Runs block each time the fragment reaches STARTED, cancelling it on STOPPED. */
    fun repeatOnStarted(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
        fragment.lifecycleScope.launch { FragmentLifecycleContinuation(fragment, block).run() }

    /** Runs block once the owner is at least RESUMED. */
    fun whenResumed(owner: LifecycleOwner, block: () -> Unit): Job =
        owner.lifecycleScope.launch { WhenResumedContinuation(owner, block).run() }

    /** Runs block each time the activity reaches STARTED, cancelling it on STOPPED. */
    fun repeatOnStarted(activity: AppCompatActivity, block: suspend CoroutineScope.() -> Unit): Job =
        activity.lifecycleScope.launch { RepeatOnStartedContinuation(activity, block).run() }

    /** Whether the user has already rated the app. */
    fun isRatingSubmitted(): Boolean = getBoolean(AppContextHolder.getContext(), "submitted_rating", false)

    /** Records that the saved-image dialog has been shown. */
    fun markSavedImageShown(context: Context) {
        putBoolean(context, "saved_image_shown", true)
    }

    /** Whether the two times (epoch millis) fall on the same calendar day of this device. */
    fun isSameDay(first: Long, second: Long): Boolean {
        val a = java.util.Calendar.getInstance().apply { timeInMillis = first }
        val b = java.util.Calendar.getInstance().apply { timeInMillis = second }
        return a.get(java.util.Calendar.YEAR) == b.get(java.util.Calendar.YEAR) &&
            a.get(java.util.Calendar.DAY_OF_YEAR) == b.get(java.util.Calendar.DAY_OF_YEAR)
    }

    /** Whether the user has premium (the premium state this device keeps for the signed-in user). */
    fun isPremiumLogin(): Boolean = isPremium()

    /** The value, with false for null. */
    fun orFalse(value: Boolean?): Boolean = value == true

    fun readInt(preferences: SharedPreferences, key: String): Int = preferences.getInt(key, 0)

    fun writeInt(preferences: SharedPreferences, key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    /** Whether the device has a network that reaches the internet. */
    fun isInternetAvailable(context: Context): Boolean = utils.AppUtils.isNetworkAvailable(context)

    fun getInt(context: Context, key: String): Int = prefs(context).getInt(key, 0)

    fun putInt(context: Context, key: String, value: Int) {
        prefs(context).edit().putInt(key, value).apply()
    }

    /** The app's preferences. */
    fun create(): SharedPreferences = prefs(AppContextHolder.getContext())

    /** A Compose state holding [value]. */
    fun of(value: Boolean): androidx.compose.runtime.MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(value)

    /** The Boolean of [key] in [preferences], or [defaultValue] when it is unset. */
    fun getBoolean(preferences: SharedPreferences, key: String, defaultValue: Boolean): Boolean =
        readBoolean(preferences, key, defaultValue)

    /** Stores [value] under [key] in [preferences]. */
    fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /** Sets [activity]'s status bar back to the app's own colour (primary), with light icons. */
    fun setBackUp(activity: android.app.Activity) {
        val window = activity.window ?: return
        window.statusBarColor = androidx.core.content.ContextCompat.getColor(activity, ixvelio.app.remove.R.color.primary)
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility and android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    private const val IS_PREMIUM = "IS_PREMIUM"
    private val SAVE_COUNTER = stringPreferencesKey("SAVE_COUNTER")
}
