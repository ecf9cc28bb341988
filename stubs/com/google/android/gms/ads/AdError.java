/*
 * Stand-in for Google Mobile Ads' AdError (com.google.android.gms:play-services-ads is not in the build:
 * ads are not rebuilt here). An error of an ad request or of a mediation adapter.
 */
package com.google.android.gms.ads;

/** An ad error: its code, message and the domain (SDK or adapter) that raised it. */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return "AdError(" + code + ", " + message + ", " + domain + ")";
    }
}
