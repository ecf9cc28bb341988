/* Stand-in for Google Mobile Ads' MediationInterstitialAdapter (play-services-ads is not in the build): a legacy interstitial adapter. */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

public interface MediationInterstitialAdapter {
    void requestInterstitialAd(Context context, MediationInterstitialListener listener, Bundle serverParameters, Bundle mediationExtras);

    void showInterstitial();
}
