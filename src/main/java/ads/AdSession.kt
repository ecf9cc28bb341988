package ads

import android.content.Context

/** Koin builds this with these dependencies. */
class AdSession(
    private val context: Context,
)
