package ixvelio.app.remove.screen.video.picker

import androidx.activity.ComponentActivity
import ixvelio.app.remove.screen.picker.ImagePickerCallback

/** Asks for the media access the video picker needs; build it before the activity is started. */
class VideoPickerCallback(activity: ComponentActivity) {
    private val media = ImagePickerCallback(activity)

    /** Calls [callback] with whether the app may read the device's videos (asking first if needed). */
    fun pickVideo(callback: (Boolean) -> Any?, inform: Boolean) = media.pickImage(callback, inform)
}
