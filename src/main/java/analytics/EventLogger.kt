package analytics

import android.content.Context

/** Koin builds this with these dependencies. */
class EventLogger(
    private val context: Context,
)
