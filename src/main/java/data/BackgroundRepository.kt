package data

import android.content.Context

/** Koin builds this with these dependencies. */
class BackgroundRepository(
    private val context: Context,
)
