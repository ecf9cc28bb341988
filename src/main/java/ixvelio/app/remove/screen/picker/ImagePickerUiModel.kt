/*
 * Holds the picker's album list and its selected album, if any.
 */
package ixvelio.app.remove.screen.picker

import app.remove.model.SnapAlbum

data class ImagePickerUiModel(
    val allAlbums: List<SnapAlbum> = emptyList(),
    val selectedAlbum: SnapAlbum? = null,
)
