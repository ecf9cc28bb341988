package app.paging

/** Pages through an album with [loader], starting at [page]. */
class AlbumPager(private val loader: suspend (Int) -> List<Any?>, private var page: Int) {
    suspend fun next(): List<Any?> = loader(page++)
}
