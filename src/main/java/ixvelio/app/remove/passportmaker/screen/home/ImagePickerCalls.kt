package ixvelio.app.remove.passportmaker.screen.home

import ixvelio.app.remove.screen.picker.ImagePickerCallback

/**
 * Runs [callback] with whether the app may read photos, asking the user first when it may not
 * (the name the passport maker calls [ImagePickerCallback.pickImage] by).
 */
fun ImagePickerCallback.execute(callback: (Boolean) -> Unit, inform: Boolean) {
    pickImage(callback, inform)
}
