/* Shrunk class com.facebook.q_2: Facebook SDK statics under R8's name; a() is FacebookSdk.getApplicationContext(). */
package com.facebook

import android.content.Context

object q_2 {
    @JvmStatic
    fun a(): Context = FacebookSdk.getApplicationContext()
}
