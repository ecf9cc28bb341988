/*
 * Stand-in for the AdColony SDK's prefetcher (AdColony is discontinued and not served): kind 11 runs
 * after the loader web view's page loaded, on its thread, and marks the loader ready.
 */
package app.common

import app.ads.container.LoaderWebView

class Prefetcher(private val view: LoaderWebView, private val kind: Int) : Runnable {
    fun start() {
        view.post(this)
    }

    override fun run() {
        if (kind == 11) view.loaded = true
    }
}
