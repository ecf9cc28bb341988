/* Stand-in for Crashlytics' SettingsJsonTransform (firebase-crashlytics is not in the build). */
package og

import fi.SettingsContext
import org.json.JSONObject

fun interface SettingsParser {
    fun parse(source: SettingsContext, json: JSONObject): CachedSettings
}
