/*
 * Stand-in for Google Mobile Ads' MediationAdLoadCallback (play-services-ads is not in the build: ads
 * are not rebuilt here). A mediation adapter tells the ad SDK through it whether its ad loaded.
 */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

/** Receives the outcome of a mediated ad load. */
public interface MediationAdLoadCallback<A, C> {
    /** The ad loaded; returns the callback for the ad's later events. */
    C onSuccess(A ad);

    /** The ad did not load. */
    void onFailure(AdError error);
}
