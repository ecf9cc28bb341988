package util

import android.content.SharedPreferences
import hx.PreferenceHelper

/** Whether the user has premium, as last stored. */
fun isPremium(): Boolean = PreferenceHelper.isPremium()

/** The value, with null counted as false. */
fun Boolean?.orFalse(): Boolean = this ?: false

/** The string stored under [key], or null when none is. */
fun SharedPreferences.readString(key: String): String? = getString(key, null)

/** The boolean stored under [key], or [defaultValue] when none is. */
fun SharedPreferences.readBoolean(key: String, defaultValue: Boolean): Boolean = getBoolean(key, defaultValue)
