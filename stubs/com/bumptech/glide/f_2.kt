/*
 * Not Glide: the shrinker put static helpers of the app's own screens under this Glide-like name
 * (com.bumptech.glide.f_2). Each member is written as its callers need it.
 */
package com.bumptech.glide

/** The app's merged static helpers. */
object f_2 {
    /**
     * The value of ServiceFactory(11), one of the app's merged lazy initializers. What it built
     * cannot be told from the code (nothing reads that initializer), so asking for it fails, as
     * ServiceFactory's own kinds 6 and 28 do.
     */
    @JvmStatic
    fun z(): Any = throw IllegalStateException("ServiceFactory(11) is not provided")

    /** Shows the name of the folder that the asset picker shows (app.picker.FolderNameTip). */
    @JvmStatic
    fun i0(fragmentManager: androidx.fragment.app.FragmentManager, folderName: String) {
        app.picker.FolderNameTip.show(fragmentManager, folderName)
    }
}
