/*
 * Stand-in for the Facebook SDK's PersistedEvents (the SDK is not linked here): app events that
 * were stored to disk, by the token and app they belong to.
 */
package com.facebook.appevents

class PersistedEvents(
    val events: HashMap<AccessTokenAppIdPair, MutableList<AppEvent>> = HashMap(),
)
