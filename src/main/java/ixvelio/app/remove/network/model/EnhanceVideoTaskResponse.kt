package ixvelio.app.remove.network.model

/** The backend's state of a video it enhances. */
data class EnhanceVideoTaskResponse(
    /** The backend's id of the task. */
    val id: String,
    /** PROCESSING, COMPLETED or FAILED. */
    val status: String,
    /** How far enhancing is, 0 to 100. */
    val progress: Int = 0,
    /** The quality asked for. */
    val quality: String? = null,
)
