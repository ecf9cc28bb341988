/*
 * Routes home-screen taps to their destinations. Deep links open through a VIEW intent, and the
 * pro button opens the premium screen. Service keys open a photo picker, a video picker, the
 * templates screen or a cross-promotion deep link from remote config. Every tap handler logs an
 * analytics event naming the tapped item. The pickers and the template result launcher are created
 * when the navigator is built, so it has to be built while the activity can still register for
 * activity results.
 */
package app.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.a1_2
import lambdas.SwitchLambda
import util.RemoteJsonConfig
import factories.IntentFactory as ProIntentFactory
import premium.ScreenMode as ProSource
import app.firebase.FirebaseHolder
import app.logging.ErrorReporter
import app.results.ResultCallback
import hx.PreferenceHelper
import com.bumptech.glide.c_2
import ixvelio.app.remove.data.CrossPromotionDeeplinksConfig
import ixvelio.app.remove.screen.home.HomeComposeActivity
import ixvelio.app.remove.screen.picker.ImagePickerCallback
import ixvelio.app.remove.screen.templates.TemplatesActivity
import ixvelio.app.remove.screen.video.picker.VideoPickerCallback
import app.home.HomeEventHandler as NavigatorCallback

class HomeNavigator(
    val activity: HomeComposeActivity,
    adSessionRecord: AdSessionRecord,
) {
    val context: android.content.Context get() = activity
    private val photoPicker = ImagePickerCallback(activity)
    private val videoPicker = VideoPickerCallback(activity)
    /**
     * Registering at construction is required, because activity result launchers have to be
     * registered before the activity is started.
     */
    private val templatePicker =
        activity.registerForActivityResult(a1_2(2), ResultCallback(this, 29))

    fun onTopBannerClick(deepLink: String) {
        openUrl(deepLink)
        // The event is logged after openUrl returns, even if opening failed, because openUrl
        // catches its own failures.
        FirebaseHolder.analytics().logEvent("HOMEPAGE_CLICK_TOP_BANNER", c_2.h("deeplink" to deepLink))
    }

    fun openUrl(deepLink: String) {
        // A failure to start the activity, such as no app handling the link, is caught and
        // reported rather than thrown to the caller.
        val result = runCatching {
            val intent = Intent("android.intent.action.VIEW", Uri.parse(deepLink))
            activity.startActivity(intent)
        }
        result.exceptionOrNull()?.let { ex ->
            ErrorReporter.instance.report(ex)
        }
    }

    fun onProButtonClick(source: ProSource) {
        activity.startActivity(ProIntentFactory.create(activity, "home_pro_icon", source))
        // The source only reaches the premium intent; the analytics event carries an empty bundle.
        FirebaseHolder.analytics().logEvent("HOMEPAGE_CLICK_PRO_BUTTON", Bundle())
    }

    fun onServiceClick(service: String) {
        // A key not listed here falls to the else branch, which opens the photo picker with that
        // key, so an unknown service starts from a chosen image.
        when (service) {
            "photo_collage" -> photoPicker.pickImage(NavigatorCallback(this, 3), true)

            "enhance_video" -> videoPicker.pickVideo(NavigatorCallback(this, 2), true)

            "fit_room" -> {
                (RemoteJsonConfig.get(
                    CrossPromotionDeeplinksConfig::class.java,
                    "CROSS_PROMOTION_CONFIG"
                ) as CrossPromotionDeeplinksConfig?)?.deepLinks?.let { deepLinks ->
                    val fitRoomDeepLink =
                        deepLinks.firstOrNull { deepLinkModel ->
                            PreferenceHelper.isTrue(deepLinkModel.feature?.equals("fit_room", ignoreCase = true))
                        }?.deferredDeepLink
                    // The feature name is matched ignoring case. If the config is missing, has no
                    // deep links or has no fit_room entry, nothing opens, but the click is still
                    // logged.
                    if (fitRoomDeepLink != null) {
                        openUrl(fitRoomDeepLink)
                    }
                }
            }

            "templates" ->
                activity.startActivity(Intent(activity, TemplatesActivity::class.java))

            else ->
                photoPicker.pickImage(SwitchLambda(29, this, service), true)
        }
        // This runs for every key, including fit_room when no link was found.
        FirebaseHolder.analytics()
            .logEvent("HOMEPAGE_CLICK_SERVICE", c_2.h("service_mode" to service))
    }

    /** Opens the tool of [route] (a service key, e.g. "editor_preview"), as a tap on its tile does. */
    fun navigate(route: String) = onServiceClick(route)

    /** Opens the paywall for the limited deal or the normal plans. */
    fun openOffer(kind: app.editor.LimitedDealKind) =
        onProButtonClick(if (kind == app.editor.LimitedDealKind.LIMITED_DEAL) ProSource.LIMITED_DEAL else ProSource.NORMAL)
}
