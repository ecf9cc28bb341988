/*
 * Holds session event states per access-token/app pair in one map, and each method here runs under
 * the instance's lock. Method a reads the event lists from a PersistedEvents object and, through
 * d, finds or creates each pair's state before appending its events; b only looks up, and c totals
 * the event list sizes of all states.
 */
package com.bumptech.glide

import app.billing.ReflectionUtil
import com.facebook.FacebookSdk
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.PersistedEvents
import com.facebook.appevents.SessionEventsState
import errors.ErrorReporter

class h_2(kind: Int) {

    @JvmField
    val a: HashMap<AccessTokenAppIdPair, SessionEventsState>

    @Synchronized
    fun e(): Set<AccessTokenAppIdPair?> {
        // This is the map's live key view, not a copy, so later additions show up in it.
        return a.keys
    }

    @Synchronized
    fun c(): Int {
        var count = 0
        for (state in a.values) {
            // A state flagged as crashing, or failing while read, adds nothing.
            val size = synchronized(state) {
                if (!ErrorReporter.isObjectCrashing(state)) {
                    try {
                        state.c.size
                    } catch (throwable: Throwable) {
                        ErrorReporter.handleThrowable(state, throwable)
                        0
                    }
                } else {
                    0
                }
            }
            // Example: states holding 3 and 5 events give 8, or 3 if the second is flagged as
            // crashing.
            count += size
        }
        return count
    }

    init {
        when (kind) {
            1 -> a = HashMap()
            2 -> {
                a = HashMap()
                HashMap<Any, Any>()
            }
            else -> a = HashMap()
        }
    }

    @Synchronized
    fun b(accessTokenAppIdPair: AccessTokenAppIdPair): SessionEventsState? {
        return a.get(accessTokenAppIdPair)
    }

    @Synchronized
    fun d(accessTokenAppIdPair: AccessTokenAppIdPair): SessionEventsState? {
        var state: SessionEventsState? = a.get(accessTokenAppIdPair)
        if (state == null) {
            val context = FacebookSdk.getApplicationContext()
            val identifiers = d_2.n(context)
            // With no identifiers, no state is built or stored and null is returned.
            if (identifiers != null) {
                state =
                    SessionEventsState(identifiers, ReflectionUtil.getAnonymousAppDeviceGuid(context))
            }
        }
        return if (state != null) {
            // A found state is put back unchanged; a new one is stored so later calls for the pair
            // reuse it.
            a.put(accessTokenAppIdPair, state)
            state
        } else {
            null
        }
    }

    @Synchronized
    fun a(
        eventsToPersist: PersistedEvents
    ) {
        // Stays null when the events object is flagged as crashing or its read throws; then nothing
        // is added.
        var entries: Set<Map.Entry<AccessTokenAppIdPair, List<AppEvent>>>? = null
        if (!ErrorReporter.isObjectCrashing(eventsToPersist)) {
            try {
                entries = eventsToPersist.events.entries
            } catch (throwable: Throwable) {
                ErrorReporter.handleThrowable(eventsToPersist, throwable)
            }
        }
        for ((key, value) in entries ?: return) {
            // d re-enters the lock this method already holds; pairs for which it yields null lose
            // their events.
            val state = d(key)
            if (state != null) {
                for (event in value) {
                    state.addEvent(event)
                }
            }
        }
    }
}
