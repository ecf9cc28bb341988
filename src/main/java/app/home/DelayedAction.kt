/*
 * Waits the promo's durationMillis and then runs the callback, but only when delayed is true.
 */
package app.home

import app.pager.PageItem
import kotlinx.coroutines.delay

suspend fun runDelayedAction(delayed: Boolean, config: PageItem.Promo, callback: Function0<Unit>) {
    if (delayed) {
        delay(config.durationMillis)
        callback.invoke()
    }
}
