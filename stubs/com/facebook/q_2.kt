/* The class com.facebook.q_2: Facebook SDK statics; a() is FacebookSdk.getApplicationContext(). */
package com.facebook

import android.content.Context

object q_2 {
    @JvmStatic
    fun a(): Context = FacebookSdk.getApplicationContext()
}
