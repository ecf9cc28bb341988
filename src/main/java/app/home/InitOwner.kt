package app.home

import app.network.interceptors.ServerClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** What the home's start-up actions read: the backend's clock (null until it has been synced). */
class InitOwner(server: ServerClock) {
    val clock = Clock(server)

    class Clock(private val server: ServerClock) {
        val source = Source(server)

        fun timeMillis(): Long? = server.now()
    }

    class Source(private val server: ServerClock) {
        /** Syncs the clock with the backend (off the main thread). */
        suspend fun refresh() = withContext(Dispatchers.IO) { server.sync() }
    }
}
