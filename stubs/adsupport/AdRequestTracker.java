/* Stand-in for the InMobi mediation adapter's InMobiAdFactory: makes the SDK's full-screen ad for a placement. */
package adsupport;

import android.content.Context;

import adloading.AdHolder;

import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

public final class AdRequestTracker {
    public AdHolder createInterstitialWrapper(Context context, long placementId, InterstitialAdEventListener listener) {
        return new AdHolder(new InMobiInterstitial(context, placementId, listener));
    }
}
