/*
 * Stand-in for the InMobi mediation adapter's InMobiRewardedAd (com.google.ads.mediation:inmobi is not
 * served): as AdRendererBase, and a completed view (the SDK's rewards unlocked) earns the reward.
 */
package ad;

import adsupport.AdEventHandler;
import adsupport.AdRequestTracker;

import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.inmobi.ads.InMobiInterstitial;

import java.util.Map;

public abstract class AdRendererCore extends AdRendererBase implements MediationRewardedAd {
    protected AdRendererCore(MediationAdConfiguration configuration, MediationAdLoadCallback loadCallback, AdEventHandler initializer, AdRequestTracker factory) {
        super(configuration, loadCallback, initializer, factory);
    }

    /** The first named reward with its amount (0 when it is not a number), as the adapter reads it. */
    @Override
    public void onRewardsUnlocked(InMobiInterstitial ad, Map<Object, Object> rewards) {
        String type = "";
        String value = "";
        for (Map.Entry<Object, Object> entry : rewards.entrySet()) {
            type = String.valueOf(entry.getKey());
            value = String.valueOf(entry.getValue());
            if (!type.isEmpty() && !value.isEmpty()) {
                break;
            }
        }
        int amount;
        try {
            amount = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (adCallback instanceof MediationRewardedAdCallback) {
            MediationRewardedAdCallback callback = (MediationRewardedAdCallback) adCallback;
            String rewardType = type;
            int rewardAmount = amount;
            callback.onVideoComplete();
            callback.onUserEarnedReward(new RewardItem() {
                @Override
                public String getType() {
                    return rewardType;
                }

                @Override
                public int getAmount() {
                    return rewardAmount;
                }
            });
        }
    }
}
