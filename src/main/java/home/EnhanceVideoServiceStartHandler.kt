package home

import android.content.Context

/** Koin builds this with these dependencies. */
class EnhanceVideoServiceStartHandler(
    private val context: Context,
)
