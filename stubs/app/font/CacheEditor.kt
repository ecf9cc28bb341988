/* Stand-in for OkHttp's DiskLruCache.Editor (internal to okhttp). */
package app.font

/** An edit of one cache entry; detach() cuts it from its entry, so it can no longer commit. */
class CacheEditor {
    @Volatile
    var detached = false
        private set

    fun detach() {
        detached = true
    }
}
