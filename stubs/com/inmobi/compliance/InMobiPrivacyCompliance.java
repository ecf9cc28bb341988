/* Stand-in for the InMobi SDK's InMobiPrivacyCompliance (the SDK is not served): keeps the US privacy string. */
package com.inmobi.compliance;

public final class InMobiPrivacyCompliance {
    private static volatile String usPrivacyString;

    private InMobiPrivacyCompliance() {
    }

    public static void setUSPrivacyString(String value) {
        usPrivacyString = value;
    }

    public static String getUSPrivacyString() {
        return usPrivacyString;
    }
}
