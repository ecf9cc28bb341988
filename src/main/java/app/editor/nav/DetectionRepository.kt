package app.editor.nav

import android.content.Context
import data.AppPreferences

/** Detects the objects in an image for super erase; Koin builds it with these dependencies. */
class DetectionRepository(
    private val context: Context,
    private val appPreferences: AppPreferences,
)
