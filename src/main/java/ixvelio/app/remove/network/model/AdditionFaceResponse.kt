package ixvelio.app.remove.network.model

/** The faces the backend found on an enhanced image: each a PNG image, Base64-encoded. */
data class AdditionFaceResponse(
    val faces: List<String>? = null,
)
