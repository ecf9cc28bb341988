package loading

import ixvelio.app.remove.screen.base.NetworkErrorType

/** A one-off event of a loading screen. */
interface LoadingEvent

/** Where a screen's loading stands. */
interface LoadingState

/** Nothing has loaded yet, or it is loading. */
object Loading : LoadingState

/** Loaded. */
object Loaded : LoadingState

/** Loading failed: how, and the message to show. */
class LoadingError(val type: NetworkErrorType, val message: String?) : LoadingState
