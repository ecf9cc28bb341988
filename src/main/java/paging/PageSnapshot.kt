package paging

import media.MediaAsset

/** The assets of the shown folder as the grid reads them at one moment. */
class PageSnapshot(
    private val items: List<MediaAsset>,
) {
    fun size(): Int = items.size

    operator fun get(index: Int): MediaAsset? = items.getOrNull(index)
}
