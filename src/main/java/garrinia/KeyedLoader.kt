/*
 * Calls the owner view model's repository fetch with a fixed key whenever load runs.
 */
package garrinia

import snapbg.SnapBgRemoveBackgroundViewModel

class KeyedLoader(
    private val owner: SnapBgRemoveBackgroundViewModel,
    private val key: String,
) {
    suspend fun load() = owner.repository.fetch(key)
}
