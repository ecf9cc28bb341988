/* Stand-in for Google Mobile Ads' RewardItem (play-services-ads is not in the build): a reward's type and amount. */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    String getType();

    int getAmount();
}
