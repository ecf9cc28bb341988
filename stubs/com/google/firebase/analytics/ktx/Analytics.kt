/*
 * Stand-in for the Kotlin extensions of Firebase Analytics under their older ktx package
 * (com.google.firebase:firebase-analytics is not reached here; see ../FirebaseAnalytics.kt).
 */
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/** The app's analytics instance. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.get()
