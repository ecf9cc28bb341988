package ixvelio.app.remove.screen.video.picker

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import ixvelio.app.remove.R
import media.MediaAsset
import videoslider.formatDuration

/** One video of the video picker's grid: its name and length; a click picks it. */
class PickerVideoModel(
    private val video: MediaAsset,
    private val onClick: (MediaAsset) -> Unit,
) : EpoxyModel<TextView>() {

    init {
        id("video", video.uri.toString())
    }

    override fun getDefaultLayout(): Int = R.layout.item_picker_video

    override fun bind(view: TextView) {
        view.text = "${video.name.orEmpty()}\n${formatDuration(video.duration ?: 0L)}"
        view.contentDescription = video.name
        view.setOnClickListener { onClick(video) }
    }

    override fun unbind(view: TextView) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?): Boolean = other is PickerVideoModel && other.video == video

    override fun hashCode(): Int = video.hashCode()
}
