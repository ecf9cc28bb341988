/* Stand-in for Google Mobile Ads' MediationRewardedAdCallback (play-services-ads is not in the build): adds the reward. */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface MediationRewardedAdCallback extends MediationAdCallback {
    void onVideoComplete();

    void onUserEarnedReward(RewardItem reward);
}
