/* Stand-in for Google Mobile Ads' MediationRewardedAd (play-services-ads is not in the build): a loaded mediated rewarded ad. */
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationRewardedAd {
    void showAd(Context context);
}
