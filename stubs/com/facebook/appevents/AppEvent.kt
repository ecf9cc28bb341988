/*
 * Stand-in for the Facebook SDK's AppEvent (the SDK is not linked here): one logged app event.
 */
package com.facebook.appevents

import android.os.Bundle

data class AppEvent(val name: String, val parameters: Bundle? = null, val isImplicit: Boolean = false)
