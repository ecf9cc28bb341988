package app.navigation

import android.app.Activity
import android.net.Uri
import ixvelio.app.remove.screen.editor.MainEditorActivity

/** Opens the photo editor on an image. */
object EditorNavigator {
    fun openEditor(activity: Activity, uri: Uri, flowingFrom: String, isSampleImage: Boolean) =
        MainEditorActivity.start(activity, uri, flowingFrom, isSampleImage)
}
