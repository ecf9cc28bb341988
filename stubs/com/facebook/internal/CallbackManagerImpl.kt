/*
 * Stand-in for the Facebook SDK's CallbackManagerImpl (the Facebook SDK is not served here): it
 * hands an activity result on to the callback registered for its request code. No Facebook login
 * is done here, so only callbacks that code registers are ever called.
 */
package com.facebook.internal

import android.content.Intent

/** Routes activity results to the callbacks registered by request code. */
open class CallbackManagerImpl {

    /** Receives the result of one request code. */
    fun interface Callback {
        fun onActivityResult(resultCode: Int, data: Intent?): Boolean
    }

    private val callbacks = HashMap<Int, Callback>()

    fun registerCallback(requestCode: Int, callback: Callback) {
        callbacks[requestCode] = callback
    }

    /** True when a registered callback took the result. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        callbacks[requestCode]?.onActivityResult(resultCode, data) ?: false
}
