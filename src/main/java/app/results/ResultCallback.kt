package app.results

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/** A screen's activity-result callback, chosen by kind; kind 29 (the home's template picker) takes no action on its result. */
class ResultCallback(private val owner: Any, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {}
}
