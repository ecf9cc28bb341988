package lifecycle

import androidx.fragment.app.Fragment
import hx.PreferenceHelper
import kotlinx.coroutines.CoroutineScope

/** Runs [block] each time the fragment is STARTED, cancelling it when it stops. */
fun Fragment.launchRepeatOnLifecycle(block: suspend CoroutineScope.() -> Unit) =
    PreferenceHelper.repeatOnStarted(this, block)
