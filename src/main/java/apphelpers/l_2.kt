package apphelpers

import android.app.Activity
import androidx.compose.foundation.clickable
import android.view.View
import androidx.core.content.ContextCompat

/**
 * The app's own helpers of the merged static class kotlin/jvm/internal/AppHelpers.kt (file facade
 * l_2), moved out of the kotlin package, which app code may not use (and which Robolectric and the
 * Kotlin compiler keep for the standard library): the members that callers in the build use.
 */
object l_2 {

    /** Whether [template] is the white custom template (AppHelpers' isWhiteCustomTemplate). */
    @JvmStatic
    fun W(template: ixvelio.app.remove.snapbg.data.template.Template): Boolean =
        template.id == "template_white_custom" || template.subtype == "template_white_custom"

    /**
     * setStatusBarColor: paints the status bar of [activity] in the colour resource [color]; with
     * [isLight] its icons turn dark (for a light bar), else light. Other visibility flags are kept.
     */
    @JvmStatic
    fun x(activity: Activity, color: Int, isLight: Boolean) {
        val window = activity.window ?: return
        var flags = window.decorView.systemUiVisibility
        window.statusBarColor = ContextCompat.getColor(activity, color)
        // Only the light-status-bar bit is toggled, and every other visibility flag is kept.
        flags = if (isLight) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        window.decorView.systemUiVisibility = flags
    }

    /** The AdColony SDK's JSON helper (merged here by R8): puts a boolean under key; false when it cannot. */
    @JvmStatic
    fun s(json: app.ads.container.JsonWrapper, key: String, value: Boolean): Boolean = put(json, key, value)

    /** The AdColony SDK's JSON helper: puts an int under key. */
    @JvmStatic
    fun r(value: Int, key: String, json: app.ads.container.JsonWrapper): Boolean = put(json, key, value)

    /** The AdColony SDK's JSON helper: puts a string under key. */
    @JvmStatic
    fun i(json: app.ads.container.JsonWrapper, key: String, value: String?): Boolean = put(json, key, value)

    /** The AdColony SDK's JSON helper: puts the holder's JSON array under key. */
    @JvmStatic
    fun j(json: app.ads.container.JsonWrapper, key: String, array: app.common.JsonArrayWrapper): Boolean = put(json, key, array.value)

    /** The AdColony SDK's JSON helper: puts the object's JSON under key. */
    @JvmStatic
    fun k(json: app.ads.container.JsonWrapper, key: String, value: app.ads.container.JsonWrapper): Boolean = put(json, key, value.json)

    /** The AdColony SDK's JSON helper: the JSON array under key, in a holder (an empty array when there is none). */
    @JvmStatic
    fun e(json: app.ads.container.JsonWrapper, key: String): app.common.JsonArrayWrapper {
        val array = synchronized(json.json) { json.json.optJSONArray(key) }
        return app.common.JsonArrayWrapper(array ?: org.json.JSONArray(), false)
    }

    private fun put(json: app.ads.container.JsonWrapper, key: String, value: Any?): Boolean =
        try {
            synchronized(json.json) { json.json.put(key, value) }
            true
        } catch (e: org.json.JSONException) {
            false
        }

    /** The saved result's screen: the result (a tap hands its uri to [onShare]) and close ([onClose]). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(state: app.result.ResultState, onShare: Function1<*, *>, onClose: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.picker.invokeComposable<Unit>({
            androidx.compose.foundation.layout.Column {
                coil.compose.AsyncImage(state.uri, null, androidx.compose.ui.Modifier.clickable { (onShare as (Any?) -> Any?)(state.uri) })
                androidx.compose.material3.TextButton(onClick = { onClose() }) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(ixvelio.app.remove.R.string.common_close))
                }
            }
        }, Unit, composer, changed)
}
