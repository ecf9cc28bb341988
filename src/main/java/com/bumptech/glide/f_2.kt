/*
 * Not Glide: static helpers of the app's own screens under this Glide-like name
 * (com.bumptech.glide.f_2). Each member is written as its callers need it.
 */
package com.bumptech.glide

import androidx.compose.foundation.clickable

/** The app's static helpers. */
object f_2 {
    /**
     * The value of ServiceFactory(11), one of the app's lazy initializers. What it built
     * cannot be told from the code (nothing reads that initializer), so asking for it fails, as
     * ServiceFactory's own kinds 6 and 28 do.
     */
    @JvmStatic
    fun z(): Any = throw IllegalStateException("ServiceFactory(11) is not provided")

    /** Sets a Boolean MutableState (StateSetterLambda modes 5 to 8). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun u(state: androidx.compose.runtime.MutableState<*>, value: Boolean) {
        (state as androidx.compose.runtime.MutableState<Any?>).value = value
    }

    /** Shows the name of the folder that the asset picker shows (app.picker.FolderNameTip). */
    @JvmStatic
    fun i0(fragmentManager: androidx.fragment.app.FragmentManager, folderName: String) {
        app.picker.FolderNameTip.show(fragmentManager, folderName)
    }

    /** A row's title (an app composable). */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun l(item: itemmodels.ItemModel, modifier: androidx.compose.ui.Modifier) {
        androidx.compose.material3.Text(item.title, modifier)
    }

    /** A video task's card: its quality and status; a tap runs [onClick] (an app composable). */
    @JvmStatic
    fun g(modifier: androidx.compose.ui.Modifier, task: ixvelio.app.remove.network.model.EnhanceVideoTask, onClick: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.picker.invokeComposable<Unit>({
            androidx.compose.material3.Text("${task.quality} · ${task.status}", modifier.clickable { onClick() })
        }, Unit, composer, changed)
}
