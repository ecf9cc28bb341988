package provider

import android.app.Application

/** Hands out the application it was made with. */
class ApplicationProvider(val application: Application)
