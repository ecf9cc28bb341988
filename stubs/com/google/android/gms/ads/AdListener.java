/* Stand-in for Google Mobile Ads' AdListener (play-services-ads is not in the build): a banner's events. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}
