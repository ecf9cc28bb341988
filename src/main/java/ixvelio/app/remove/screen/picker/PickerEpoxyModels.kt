package ixvelio.app.remove.screen.picker

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import app.remove.model.SnapAlbum
import app.remove.model.SnapImage
import coil.load
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import ixvelio.app.remove.R

/** Lists [model]'s albums in [list] (the image and video pickers), the chosen one bold; a tap calls [onChosen]. */
fun showAlbumList(list: EpoxyRecyclerView, model: ImagePickerUiModel, onChosen: (SnapAlbum) -> Unit) = list.withModels {
    model.allAlbums.forEach { album -> add(PickerAlbumModel(album, album.id == model.selectedAlbum?.id, onChosen)) }
}

/** One album of the image picker's album list: its name and photo count, bold when chosen. */
class PickerAlbumModel(
    private val album: SnapAlbum,
    private val chosen: Boolean,
    private val onClick: (SnapAlbum) -> Unit,
) : EpoxyModel<TextView>() {

    init {
        id("album", album.id)
    }

    override fun getDefaultLayout(): Int = R.layout.item_picker_album

    override fun bind(view: TextView) {
        view.text = "${album.name ?: album.id} (${album.imageCount})"
        view.typeface = if (chosen) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        view.setOnClickListener { onClick(album) }
    }

    override fun unbind(view: TextView) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?): Boolean =
        other is PickerAlbumModel && other.album == album && other.chosen == chosen

    override fun hashCode(): Int = album.hashCode() * 31 + chosen.hashCode()
}

/** One photo of the image picker's grid: its thumbnail; a click picks it. */
class PickerImageModel(
    private val image: SnapImage,
    private val onClick: (SnapImage) -> Unit,
) : EpoxyModel<ImageView>() {

    init {
        id("image", image.uri.toString())
    }

    override fun getDefaultLayout(): Int = R.layout.item_picker_image

    override fun bind(view: ImageView) {
        view.contentDescription = image.displayName
        view.load(image.uri)
        view.setOnClickListener { onClick(image) }
    }

    override fun unbind(view: ImageView) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?): Boolean = other is PickerImageModel && other.image == image

    override fun hashCode(): Int = image.hashCode()
}
