/*
 * Stand-in for Firebase Dynamic Links' PendingDynamicLinkData (com.google.firebase:firebase-dynamic-links
 * is not served here): a resolved dynamic link.
 */
package com.google.firebase.dynamiclinks

import android.net.Uri

/** The deep link that a dynamic link leads to. */
class PendingDynamicLinkData(
    /** The deep link, or null when the dynamic link had none. */
    val link: Uri?,
)
