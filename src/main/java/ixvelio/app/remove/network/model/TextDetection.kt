package ixvelio.app.remove.network.model

/** The text that the device found in the edited image, sent with the image (a Base64 PNG) for the remove-text scan. */
data class TextDetectionRequest(
    val text: String?,
    val image: String? = null,
)

/**
 * The backend's answer to a remove-text scan: whether there is text to remove, the address of the
 * mask image that covers it, and the text it found.
 */
data class TextDetectionResponse(
    val hasText: Boolean,
    val mask: String?,
    val text: String?,
)
