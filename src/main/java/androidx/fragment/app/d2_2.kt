/*
 * App lambdas in one class under androidx.fragment.app, picked by a kind. Kind 9 is the result
 * callback of BaseActivity's image-picker launcher, which opens the legacy video picker with the
 * next screen's intent as NEXT_INTENT: the activity does nothing with the result.
 */
package androidx.fragment.app

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class d2_2(val owner: Any?, val kind: Int) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
    }

    /** Kind 8: a downloaded model file, handed to the waiting callbacks in owner (a list). */
    @Suppress("UNCHECKED_CAST")
    fun b(file: java.io.File) {
        (owner as? List<Any?>)?.forEach { (it as? (java.io.File) -> Any?)?.invoke(file) ?: (it as? Runnable)?.run() }
    }
}
