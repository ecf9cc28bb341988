package pickerui

import app.picker.ThumbnailLoader
import media.MediaAsset

/**
 * Reads a Compose state of [loader] for snapshotFlow; [kind] selects which: 12 the asset whose
 * thumbnail is wanted.
 */
class LoaderStateReader(
    private val loader: ThumbnailLoader,
    private val kind: Int,
) : () -> MediaAsset? {

    override fun invoke(): MediaAsset? = when (kind) {
        12 -> loader.item
        else -> throw IllegalArgumentException("Unknown loader state $kind")
    }
}
