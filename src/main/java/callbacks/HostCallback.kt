package callbacks

/** A callback bound to the screen that hosts it (e.g. the crop option list of CropActivity). */
open class HostCallback(val host: Any)
