package app.home

import app.core.AppContextHolder
import data.ImageHelper
import data.ImageStore
import data.NetworkClient
import ixvelio.app.remove.screen.home.HomeComposeActivity

/**
 * Resolves a dependency from the activity's scope. Kind 0 gives ImageHelper, 1 gives
 * NetworkClient, and any other value gives ImageStore.
 */
class KoinViewModelLoader(
    private val activity: HomeComposeActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> AppContextHolder.scopeOf(activity).get(
            qualifier = null,
            parameters = null,
            clazz = ImageHelper::class
        )

        1 -> AppContextHolder.scopeOf(activity).get(
            qualifier = null,
            parameters = null,
            clazz = NetworkClient::class
        )

        else -> AppContextHolder.scopeOf(activity).get(
            qualifier = null,
            parameters = null,
            clazz = ImageStore::class
        )
    }
}
