/*
 * Stand-in for the InMobi mediation adapter's InMobiInterstitialAd (com.google.ads.mediation:inmobi is
 * not served): reads the placement, makes the SDK's ad and has the subclass load it (renderAd), then
 * tells the mediation SDK what the ad does, as the adapter does.
 */
package ad;

import android.content.Context;
import android.os.Bundle;

import adloading.AdHolder;
import adsupport.AdEventHandler;
import adsupport.AdRequestTracker;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

public abstract class AdRendererBase extends InterstitialAdEventListener implements MediationInterstitialAd {
    public static final String ERROR_DOMAIN = "com.google.ads.mediation.inmobi";

    protected final MediationAdConfiguration configuration;
    protected final MediationAdLoadCallback loadCallback;
    private final AdEventHandler initializer;
    private final AdRequestTracker factory;
    protected MediationAdCallback adCallback;
    private AdHolder holder;

    protected AdRendererBase(MediationAdConfiguration configuration, MediationAdLoadCallback loadCallback, AdEventHandler initializer, AdRequestTracker factory) {
        this.configuration = configuration;
        this.loadCallback = loadCallback;
        this.initializer = initializer;
        this.factory = factory;
    }

    /** Loads the ad given by the configuration's bid response. */
    public abstract void renderAd(AdHolder loader);

    /** Starts the load; a missing or invalid "placementid" fails it. */
    public void loadAd() {
        Bundle server = configuration.getServerParameters();
        long placementId;
        try {
            // Only the placement is read here, while the adapter also reads and checks an account
            // id. A placement that parses to 0 or below goes ahead here; the adapter fails the
            // load for it.
            placementId = Long.parseLong(server == null ? "" : server.getString("placementid", ""));
        } catch (NumberFormatException e) {
            loadCallback.onFailure(new AdError(101, "Missing or Invalid Placement ID.", ERROR_DOMAIN));
            return;
        }
        initializer.initialize(() -> {
            holder = factory.createInterstitialWrapper(configuration.getContext(), placementId, this);
            renderAd(holder);
        });
    }

    @Override
    public void showAd(Context context) {
        ((InMobiInterstitial) holder.ad).show();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onAdLoadSucceeded(InMobiInterstitial ad) {
        adCallback = (MediationAdCallback) loadCallback.onSuccess(this);
    }

    @Override
    public void onAdLoadFailed(InMobiInterstitial ad, String status) {
        loadCallback.onFailure(new AdError(3, status, "com.inmobi.sdk"));
    }

    @Override
    public void onAdDisplayed(InMobiInterstitial ad) {
        if (adCallback != null) {
            adCallback.onAdOpened();
        }
    }

    @Override
    public void onAdDismissed(InMobiInterstitial ad) {
        if (adCallback != null) {
            adCallback.onAdClosed();
        }
    }
}
