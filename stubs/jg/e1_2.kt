/* Shrunk name of a kotlin-stdlib collections static (H = toList). */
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
}
