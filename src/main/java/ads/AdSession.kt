package ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import com.google.ads.mediation.inmobi.InMobiMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration
import com.google.android.gms.ads.rewarded.RewardItem
import hx.PreferenceHelper
import ixvelio.app.remove.R
import lambdas.SwitchLambda

/**
 * The app's ads (Koin single): a banner and a rewarded ad, mediated to InMobi. Premium users get none.
 */
class AdSession(
    private val context: Context,
) {
    private val inMobi = InMobiMediationAdapter()

    /** Puts the app's anchored adaptive banner (SwitchLambda case 1) into [container] for a free user; [onLoaded] once it shows. */
    fun showBanner(container: ViewGroup, onLoaded: () -> Unit = {}): AdView? {
        if (PreferenceHelper.isPremium()) return null
        val adView = SwitchLambda(mutableStateOf<Any?>(null), onLoaded).invoke(container.context) as AdView
        container.addView(adView)
        return adView
    }

    /** Loads and shows a rewarded ad; [onResult] tells on closing whether the reward was earned (premium: true). */
    fun showRewarded(activity: Activity, onResult: (Boolean) -> Unit) {
        if (PreferenceHelper.isPremium()) return onResult(true)
        inMobi.loadRtbRewardedAd(
            MediationRewardedAdConfiguration(activity, bid(), placement(), Bundle()),
            object : MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> {
                override fun onSuccess(ad: MediationRewardedAd): MediationRewardedAdCallback {
                    activity.runOnUiThread { ad.showAd(activity) }
                    return object : MediationRewardedAdCallback {
                        var earned = false
                        override fun onAdOpened() {}
                        override fun onVideoComplete() {}
                        override fun onUserEarnedReward(reward: RewardItem) {
                            earned = true
                        }
                        override fun onAdClosed() = onResult(earned)
                    }
                }

                override fun onFailure(error: AdError) = onResult(false)
            },
        )
    }

    /** The mediation's winning bid for the InMobi placement (no auction runs here: the placement itself). */
    private fun bid(): String = context.getString(R.string.ad_inmobi_placement)

    private fun placement(): Bundle = Bundle().apply { putString("placementid", context.getString(R.string.ad_inmobi_placement)) }
}
