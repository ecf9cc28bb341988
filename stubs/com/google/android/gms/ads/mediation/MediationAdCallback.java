/* Stand-in for Google Mobile Ads' MediationAdCallback (play-services-ads is not in the build): a shown ad's events. */
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
    void onAdOpened();

    void onAdClosed();
}
