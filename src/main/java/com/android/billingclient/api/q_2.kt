package com.android.billingclient.api

import logging.Logger

/**
 * One of the app's analytics events (it sits in the billing package but is not part of Play
 * Billing). No analytics service is built in, so [t] writes the event to the app's log.
 */
class q_2(val name: String, val params: android.os.Bundle? = null) {
    /** Sends the event. */
    fun t() {
        val tree = Logger.tree
        tree.tag("Analytics")
        tree.debug(if (params == null) "event $name" else "event $name $params")
    }
}
