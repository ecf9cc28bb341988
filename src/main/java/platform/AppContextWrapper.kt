package platform

import android.content.Context
import android.content.ContextWrapper

/** The application context wrapped for a screen's use; ServiceFactory (kind 8) makes it. */
class AppContextWrapper(context: Context) : ContextWrapper(context)
