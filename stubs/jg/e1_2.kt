/* Statics of several libraries gathered under jg.e1_2 (H = toList, c = Material 3 Button, u = a KClass's Java class, C = the Facebook SDK's report file reader). */
package jg

object e1_2 {
    /** Material 3's Button(onClick, modifier, enabled, shape, colors, content), called with an explicit composer. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(onClick: () -> Any?, modifier: androidx.compose.ui.Modifier, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape,
                     colors: androidx.compose.material3.ButtonColors, elevation: Any?, border: Any?, contentPadding: Any?,
                     interactionSource: Any?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val button: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.Button({ onClick() }, modifier, enabled, shape, colors) {
                if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(this, androidx.compose.runtime.currentComposer, 0)
                else (content as (androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Int) -> Unit)(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
        (button as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The Java class of a KClass. */
    @JvmStatic fun u(kClass: tn.d_2): Class<*> = kClass.k.java
    @JvmStatic fun <T> H(list: List<T>): List<T> = list.toList()

    /** The Facebook SDK's InstrumentUtility.readFile: the JSON of a report file in its folder of the app's cache; null when unreadable. */
    @JvmStatic fun C(name: String): org.json.JSONObject? = try {
        org.json.JSONObject(java.io.File(java.io.File(com.facebook.q_2.a().cacheDir, "instrument"), name).readText())
    } catch (e: java.io.IOException) {
        null
    } catch (e: org.json.JSONException) {
        null
    }
}
