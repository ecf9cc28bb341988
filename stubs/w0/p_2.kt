/* Compose runtime statics (w0.p_2). */
package w0

import androidx.compose.runtime.Composer

object p_2 {
    /** Updater.set: applies [block] with [value] to the current node when the value is new. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <V> U(value: V, block: Any, composer: Composer) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any.(V) -> Unit)
        }
    }

    /** mutableStateOf(value, policy) */
    @JvmStatic
    fun N(value: Any?, policy: androidx.compose.runtime.SnapshotMutationPolicy<Any?>): androidx.compose.runtime.MutableState<Any?> =
        androidx.compose.runtime.mutableStateOf(value, policy)

    /** derivedStateOf(policy, calculation) */
    @JvmStatic
    fun G(calculation: () -> Any?, policy: androidx.compose.runtime.SnapshotMutationPolicy<Any?>): androidx.compose.runtime.State<Any?> =
        androidx.compose.runtime.derivedStateOf(policy, calculation)

    /** LaunchedEffect(key) { block } with the compiled (scope, continuation) block. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun g(key: Any?, block: (Any?, Any?) -> Any?, composer: Composer) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.runtime.LaunchedEffect(key, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The coroutine scope of the composition (rememberCoroutineScope's scope before it is remembered). */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic
    fun B(composer: Composer): kotlinx.coroutines.CoroutineScope {
        // Each call builds a new scope that nothing here cancels, whereas rememberCoroutineScope
        // keeps one scope per call site and cancels it when that call leaves the composition.
        val context = composer.applyCoroutineContext
        return kotlinx.coroutines.CoroutineScope(context + kotlinx.coroutines.SupervisorJob(context[kotlinx.coroutines.Job]))
    }

    /** rememberUpdatedState(value) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun Q(value: Any?, composer: Composer): androidx.compose.runtime.State<Any?> {
        var state: androidx.compose.runtime.State<Any?>? = null
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            state = androidx.compose.runtime.rememberUpdatedState(value)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
        return state!!
    }
}
