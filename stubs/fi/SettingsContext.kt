/* Stand-in for Crashlytics' CurrentTimeProvider (firebase-crashlytics is not in the build). */
package fi

fun interface SettingsContext {
    fun getCurrentTimeMillis(): Long
}
