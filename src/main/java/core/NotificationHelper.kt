package core

import android.content.Context

/** Koin builds this with these dependencies. */
class NotificationHelper(
    private val context: Context,
)
