/*
 * Supplies content for a navigation destination by passing the dismiss callback, a remembered
 * NavControllerCallback and the view model to ComposeUtils.DismissHandler.
 */
package app.auth

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.ui.ComposeUtils

@Suppress("UNCHECKED_CAST")
class ComposableScreenContent(private val onDismiss: () -> Unit, private val navController: NavHostController, private val viewModel: AuthViewModel) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = run {
        val composer = p3 as Composer
        composer.startReplaceableGroup(467669224)
        // The callback is rebuilt only when navController changes or nothing is remembered yet;
        // otherwise one instance is reused across recompositions.
        val changed = composer.changed(navController)
        var callback = composer.rememberedValue()
        if (changed || callback === Composer.Empty) {
            callback = NavControllerCallback(navController, 0)
            composer.updateRememberedValue(callback)
        }
        val function = callback as () -> Any?
        composer.endReplaceableGroup()
        ComposeUtils.DismissHandler(onDismiss, function, viewModel, null, composer, 0)
        Unit
    }
}
