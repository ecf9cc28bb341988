/*
 * Stand-in for Google Mobile Ads' InMobi mediation adapter (com.google.ads.mediation:inmobi is not
 * served): the entry the mediation SDK calls for InMobi bidding interstitial and rewarded ads, making
 * the app's renderers and starting their load.
 */
package com.google.ads.mediation.inmobi;

import adsupport.AdEventHandler;
import adsupport.AdRequestTracker;
import ads.inmobi.InMobiInterstitialRenderer;
import ads.inmobi.InMobiRewardedRenderer;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

public class InMobiMediationAdapter {
    private final AdEventHandler initializer = new AdEventHandler();
    private final AdRequestTracker factory = new AdRequestTracker();

    public void loadRtbInterstitialAd(MediationInterstitialAdConfiguration configuration, MediationAdLoadCallback callback) {
        new InMobiInterstitialRenderer(configuration, callback, initializer, factory).loadAd();
    }

    public void loadRtbRewardedAd(MediationRewardedAdConfiguration configuration, MediationAdLoadCallback callback) {
        new InMobiRewardedRenderer(configuration, callback, initializer, factory).loadAd();
    }
}
