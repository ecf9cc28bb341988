package network

import android.content.Context

/** Koin builds this with these dependencies. */
class ConnectivityMonitor(
    private val context: Context,
)
