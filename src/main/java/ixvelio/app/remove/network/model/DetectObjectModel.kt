package ixvelio.app.remove.network.model

/** An object the backend found on an image: its id, its box (left, top, right, bottom in pixels) and its mask (a base64 PNG, set by the app). */
class DetectObjectModel(
    val id: Int,
    val box: FloatArray,
    var maskImageBase64: String? = null,
)

/** The backend's scan of an image: the objects on it and the ids of those it suggests erasing. */
class ScanObjectResponse(
    val objects: List<DetectObjectModel>,
    val suggestObjectIds: List<Int>?,
)

/** An image and the mask of what to erase from it, both base64 PNGs. */
data class EraseObjectRequest(val image: String, val mask: String)
