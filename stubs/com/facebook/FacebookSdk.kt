/*
 * Stand-in for the Facebook SDK's FacebookSdk (the SDK is not linked here): the application
 * context the SDK was started with, which is the app's own.
 */
package com.facebook

import android.content.Context
import app.core.AppContextHolder

object FacebookSdk {
    @JvmStatic
    fun getApplicationContext(): Context = AppContextHolder.getContext()
}
