/*
 * Starts loading a rewarded ad for a bidding mediation request through an InMobiInterstitial
 * object. The rewarded configuration given to the AdRendererCore constructor later provides
 * renderAd with the context, the mediation extras and the bid response. renderAd sets extras and
 * empty keywords on the ad held by the AdHolder before loading it.
 */
package ads.inmobi;

import ad.AdRendererCore;

import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.inmobi.ads.InMobiInterstitial;

import java.util.HashMap;

import adloading.AdHolder;

import adsupport.AdEventHandler;
import adsupport.AdRequestTracker;

import app.utils.AppUtils;

public final class InMobiRewardedRenderer extends AdRendererCore {
    public InMobiRewardedRenderer(MediationRewardedAdConfiguration mediationRewardedAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback, AdEventHandler adEventHandler, AdRequestTracker adRequestTracker) {
        super(mediationRewardedAdConfiguration, mediationAdLoadCallback, adEventHandler, adRequestTracker);
    }

    @Override // ad.AdRendererCore
    public final void renderAd(AdHolder loader) {
        MediationAdConfiguration mediationAdConfiguration = this.configuration;
        // Builds the same "c_google" parameters as the interstitial path. The bid response is
        // turned into bytes with the default charset for load.
        HashMap extras = (HashMap) AppUtils.buildAdParams(mediationAdConfiguration.getContext(), "c_google", mediationAdConfiguration.getMediationExtras()).extras;
        ((InMobiInterstitial) loader.ad).setExtras(extras);
        ((InMobiInterstitial) loader.ad).setKeywords("");
        ((InMobiInterstitial) loader.ad).load(mediationAdConfiguration.getBidResponse().getBytes());
    }
}
