package ixvelio.app.remove.snapbg.data.editor

/** A category of images to insert: its id, the path of its thumbnail, its name and the thumbnail's size. */
data class ImageGraphicCategory(
    val id: String,
    val thumbnail: String,
    val name: String,
    val width: Int,
    val height: Int,
)
