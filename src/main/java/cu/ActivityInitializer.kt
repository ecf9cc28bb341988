package cu

import android.app.Activity
import app.ui.bindings.SnapbgScreenRemoveBgEditorMainBinding

/** A screen's binding lazy; kind 8 inflates the snap-bg cut-out editor's. */
class ActivityInitializer(private val activity: Activity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = SnapbgScreenRemoveBgEditorMainBinding.inflate(activity.layoutInflater)
}
