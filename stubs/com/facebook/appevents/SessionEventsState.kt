/*
 * Stand-in for the Facebook SDK's SessionEventsState (the SDK is not linked here): the app events
 * of one token and app that wait to be sent, at most 1000 of them.
 */
package com.facebook.appevents

import com.facebook.internal.AttributionIdentifiers

class SessionEventsState(
    val attributionIdentifiers: AttributionIdentifiers,
    val anonymousAppDeviceGuid: String,
) {
    /** The events waiting to be sent. */
    @JvmField
    val c: MutableList<AppEvent> = ArrayList()

    @Synchronized
    fun addEvent(event: AppEvent) {
        if (c.size < 1000) c.add(event)
    }
}
