/*
 * Stand-in for the AdColony mediation adapter of Google Mobile Ads (com.jirbo.adcolony.AdColonyAdapter;
 * AdColony is not served): requests an interstitial for the "zone_id" server parameter through the
 * app's AdColonyInterstitialForwarder and shows the ad it stores in b.
 */
package com.jirbo.adcolony;

import android.content.Context;
import android.os.Bundle;

import app.ads.AdColonyInterstitialForwarder;
import app.ads.container.g_2;
import app.ads.container.p_2;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public class AdColonyAdapter implements MediationInterstitialAdapter {
    /** The loaded interstitial. */
    public p_2 b;

    @Override
    public void requestInterstitialAd(Context context, MediationInterstitialListener listener, Bundle serverParameters, Bundle mediationExtras) {
        g_2.configure(context);
        AdColonyInterstitialForwarder forwarder = new AdColonyInterstitialForwarder();
        forwarder.adColonyAdapter = this;
        forwarder.interstitialListener = listener;
        g_2.g(serverParameters.getString("zone_id"), forwarder, null);
    }

    @Override
    public void showInterstitial() {
        if (b != null) {
            b.show();
        }
    }
}
