/*
 * Starts loading an InMobi interstitial for a bidding mediation request. The configuration given
 * to the base constructor later supplies renderAd with the context, the mediation extras and the
 * bid response. renderAd prepares the InMobiInterstitial held by the given AdHolder and then loads
 * it.
 */
package ads.inmobi;

import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.inmobi.ads.InMobiInterstitial;

import java.util.HashMap;

import ad.AdRendererBase;

import adloading.AdHolder;

import adsupport.AdEventHandler;
import adsupport.AdRequestTracker;

import app.utils.AppUtils;

public final class InMobiInterstitialRenderer extends AdRendererBase {
    public InMobiInterstitialRenderer(MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback, AdEventHandler adEventHandler, AdRequestTracker adRequestTracker) {
        super(mediationInterstitialAdConfiguration, mediationAdLoadCallback, adEventHandler, adRequestTracker);
    }

    @Override // ad.AdRendererBase
    public final void renderAd(AdHolder loader) {
        MediationAdConfiguration mediationAdConfiguration = this.configuration;
        // Extras come from AppUtils.buildAdParams with the tag "c_google". They and empty keywords
        // are set before load, which gets the bid response string as bytes in the platform default
        // charset.
        HashMap extras = (HashMap) AppUtils.buildAdParams(mediationAdConfiguration.getContext(), "c_google", mediationAdConfiguration.getMediationExtras()).extras;
        ((InMobiInterstitial) loader.ad).setExtras(extras);
        ((InMobiInterstitial) loader.ad).setKeywords("");
        ((InMobiInterstitial) loader.ad).load(mediationAdConfiguration.getBidResponse().getBytes());
    }
}
