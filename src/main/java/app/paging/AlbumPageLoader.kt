package app.paging

import asset.AssetType
import data.AssetLoader
import folder.PickerFolder
import media.MediaAsset

/** Loads one page of an album: images (kind 1) or videos (kind 2) of [album] from [repository]. */
class AlbumPageLoader(private val kind: Int, private val repository: AssetLoader, private val album: String) :
    suspend (Int) -> List<MediaAsset> {
    override suspend fun invoke(page: Int): List<MediaAsset> {
        val type = if (kind == 2) AssetType.VIDEO else AssetType.PHOTO
        return repository.loadAssets(PickerFolder(album, null, null, 0), type).drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)
    }

    private companion object {
        const val PAGE_SIZE = 60
    }
}
