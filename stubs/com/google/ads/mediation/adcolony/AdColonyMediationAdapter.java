/*
 * Stand-in for the AdColony mediation adapter of Google Mobile Ads (com.google.ads.mediation:adcolony;
 * the AdColony SDK is discontinued and not served). Only the members the app's code calls.
 */
package com.google.ads.mediation.adcolony;

import com.google.android.gms.ads.AdError;

/** The adapter's error factory and log tag. */
public class AdColonyMediationAdapter {
    public static final String TAG = "AdColonyMediationAdapter";

    /** The domain of the adapter's own errors. */
    public static final String ERROR_DOMAIN = "com.google.ads.mediation.adcolony";

    /** An error raised by the adapter itself. */
    public static AdError createAdapterError(int code, String message) {
        return new AdError(code, message, ERROR_DOMAIN);
    }

    /** The error for an AdColony SDK failure callback. */
    public static AdError createSdkError() {
        return new AdError(100, "AdColony SDK returned a failure callback.", "com.jirbo.adcolony");
    }
}
