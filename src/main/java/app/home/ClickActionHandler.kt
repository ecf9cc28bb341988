/*
 * Acts as one callable click handler that branches on an integer kind fixed at construction and
 * casts its stored target and callback to the types that branch expects. Kinds 0 and 1 take a
 * service key string and forward it to a HomeNavigator: kind 0 first runs a no-argument callback,
 * and kind 1 also logs a Firebase analytics event. Kind 2 and every other kind take a boolean
 * ad-watched result: true runs a reward callback, and false shows a warning toast. A kind whose
 * argument or stored types don't match its casts fails with a ClassCastException.
 */
package app.home

import androidx.core.os.bundleOf
import app.core.AppContextHolder
import hx.PreferenceHelper
import app.toast.ToastConfig
import app.videoeditor.AdRewardAction
import app.widget.AppToast
import app.widget.ToastType
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerActivity
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerEditorActivity
import ixvelio.app.remove.screen.video.picker.LoadMoreHandler

class ClickActionHandler private constructor(
    private val kind: Int,
    private val target: Any,
    private val callback: Any,
) : (Any?) -> Any {
    /**
     * Takes the callback first and stores it untyped, so whichever branch the kind selects must be
     * able to cast it back.
     */
    constructor(
        callback: () -> Unit,
        target: Any,
        kind: Int
    ) : this(kind, target, callback)

    /**
     * Fixes kind 1, the branch that navigates and logs the service-selector analytics event.
     */
    constructor(
        target: HomeNavigator,
        callback: AdSessionRecord
    ) : this(1, target, callback)

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val serviceKey = p1 as String
                when (serviceKey) {
                    "enhance_video" -> {
                        val context = AppContextHolder.getContext()
                        // Stores status 2 for the enhance-video home instruction before
                        // navigating; other keys skip this write.
                        PreferenceHelper.putInt(context, "VIDEO_ENHANCER_HOME_INSTRUCTION_STATUS", 2)
                    }
                }

                (callback as Function0<*>).invoke()
                (target as HomeNavigator).onServiceClick(serviceKey)
            }

            1 -> {
                val serviceKey = p1 as String
                (target as HomeNavigator).onServiceClick(serviceKey)
                val bundle = bundleOf("service_mode" to serviceKey)
                val event = Firebase.analytics
                event.logEvent("POPUP_SERVICE_SELECTOR_CLICK_SERVICE", bundle)
            }

            2 -> {
                val isWatched = p1 as Boolean
                if (isWatched) {
                    (callback as LoadMoreHandler)()
                } else {
                    val context = target as VideoEnhancerActivity
                    val message = context.getString(R.string.toast_not_watch_ads)
                    val config = ToastConfig().apply {
                        type = ToastType.WARNING
                        text = message
                        iconRes = R.drawable.ic_warning
                        launchEvent = com.android.billingclient.api.q_2("TOAST_WATCH_ENTIRED_AD_LAUNCH")
                        autoDismissEvent = com.android.billingclient.api.q_2("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS")
                        closeEvent = com.android.billingclient.api.q_2("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE")
                    }
                    AppToast.show(AppToast(config), context)
                }
            }

            else -> {
                val isWatched = p1 as Boolean
                if (isWatched) {
                    (callback as AdRewardAction)()
                } else {
                    val context = target as VideoEnhancerEditorActivity
                    // Only this fallback branch tells the editor's view model the ad was not
                    // watched, before the toast is shown.
                    context.viewModel.onAdNotWatched()
                    val message = context.getString(R.string.toast_not_watch_ads)
                    val config = ToastConfig().apply {
                        type = ToastType.WARNING
                        text = message
                        iconRes = R.drawable.ic_warning
                        launchEvent = com.android.billingclient.api.q_2("TOAST_WATCH_ENTIRED_AD_LAUNCH")
                        autoDismissEvent = com.android.billingclient.api.q_2("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS")
                        closeEvent = com.android.billingclient.api.q_2("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE")
                    }
                    AppToast.show(AppToast(config), context)
                }
            }
        }

        // Every branch ends here with Unit, which satisfies the (Any?) -> Any signature.
        return Unit
    }
}
