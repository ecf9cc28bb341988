/*
 * Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links is not served
 * here, and the service is shut down): the link an app was opened with. Play services put a
 * resolved link in the intent; nothing does that here, so no intent carries one.
 */
package com.google.firebase.dynamiclinks

import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Reads the dynamic link that opened the app. */
class FirebaseDynamicLinks private constructor() {

    /** The dynamic link in the intent, or null when it holds none (always, here, unless a test set one). */
    fun getDynamicLink(intent: Intent?): Task<PendingDynamicLinkData?> = Tasks.forResult(pendingForTest)

    companion object {
        private val instance = FirebaseDynamicLinks()
        private var pendingForTest: PendingDynamicLinkData? = null

        /** Test hook: the link the next getDynamicLink calls resolve (null = none). */
        @JvmStatic
        fun setPendingLinkForTest(link: PendingDynamicLinkData?) {
            pendingForTest = link
        }

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = instance
    }
}
