/*
 * Handles a finished page load in one of two ways, chosen by mode: mode 0 runs the base handling
 * and then, for a ModuleWebView that is not nested and carries a message, replies with a success
 * flag and the module id; any other mode starts a Prefetcher on the owner before the base
 * handling.
 */
package app.ads.container

import android.webkit.WebView
import app.common.Prefetcher
import apphelpers.l_2

open class PageLoadClient(@JvmField val owner: ModuleView, @JvmField val mode: Int) : ModuleWebViewClient(owner) {

    override fun onPageFinished(view: WebView, s: String) {
        when (mode) {
            0 -> {
                super.onPageFinished(view, s)
                val module = owner as ModuleWebView
                if (module !is NestedModuleWebView) {
                    val json = JsonWrapper()
                    l_2.s(json, "success", true)
                    l_2.r(module.moduleId, "id", json)
                    val message = module.message
                    if (message != null) {
                        message.reply(json).send()
                    }
                }
                return
            }
            else -> {
                Prefetcher(owner as LoaderWebView, 11).start()
                super.onPageFinished(view, s)
                return
            }
        }
    }
}
