/*
 * Stands for the Facebook SDK's CustomTabPrefetchHelper statics (facebook-core is not in the
 * build), handed on to androidx.browser: b = the Custom Tabs client, c = its session, d = their lock.
 */
package com.facebook.login

import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import b.a_2 as CustomTabsService
import java.util.concurrent.locks.ReentrantLock

object c_2 {
    @JvmField var b: Client? = null
    @JvmField var c: Session? = null
    @JvmField val d = ReentrantLock()

    /** A bound Custom Tabs client; b = newSession. */
    class Client(private val client: CustomTabsClient) {
        fun b(callback: CustomTabsCallback?): Session? = client.newSession(callback)?.let { Session(CustomTabsService(it), callback) }
    }

    /** A Custom Tabs session: a = its service, b = its callback. */
    class Session(@JvmField val a: Any, @JvmField val b: Any?)
}
