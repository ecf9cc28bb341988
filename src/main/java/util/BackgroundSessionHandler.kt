package util

import android.content.Context

/** Koin builds this with these dependencies. */
class BackgroundSessionHandler(
    private val context: Context,
)
