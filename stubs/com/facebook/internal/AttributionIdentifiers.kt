/*
 * Stand-in for the Facebook SDK's AttributionIdentifiers (the SDK is not linked here): the ids a
 * device gives for attributing app events. No Facebook app or advertising-id service answers here,
 * so no id is known and tracking counts as limited.
 */
package com.facebook.internal

import android.content.Context

class AttributionIdentifiers(
    val attributionId: String?,
    val androidAdvertiserId: String?,
    val isTrackingLimited: Boolean,
) {
    companion object {
        @JvmStatic
        fun getAttributionIdentifiers(context: Context): AttributionIdentifiers? =
            AttributionIdentifiers(null, null, true)
    }
}
