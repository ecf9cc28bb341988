/*
 * Works like KeyedLoader: refresh calls the owner's repository fetch with the stored key.
 */
package garrinia

import snapbg.SnapBgRemoveBackgroundViewModel

class KeyedRefresher(
    private val owner: SnapBgRemoveBackgroundViewModel,
    private val key: String,
) {
    suspend fun refresh() = owner.repository.fetch(key)
}
