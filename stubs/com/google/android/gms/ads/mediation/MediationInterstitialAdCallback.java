/* Stand-in for Google Mobile Ads' MediationInterstitialAdCallback (play-services-ads is not in the build). */
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdCallback extends MediationAdCallback {
}
