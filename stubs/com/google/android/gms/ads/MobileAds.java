/*
 * Stand-in for Google Mobile Ads' MobileAds (play-services-ads is not in the build: ads are not rebuilt
 * here). Its version and the app's request configuration (nothing tagged).
 */
package com.google.android.gms.ads;

public final class MobileAds {
    private static final RequestConfiguration configuration = new RequestConfiguration();

    private MobileAds() {
    }

    public static VersionInfo getVersion() {
        return new VersionInfo(23, 0, 0);
    }

    public static RequestConfiguration getRequestConfiguration() {
        return configuration;
    }
}
