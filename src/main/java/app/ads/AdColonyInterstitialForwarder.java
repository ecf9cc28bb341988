/*
 * Relays interstitial ad events to a mediation listener on behalf of an AdColony adapter. Each
 * handler first writes the incoming event into the adapter's b field, then calls the matching
 * MediationInterstitialListener method with the adapter as the ad, so the listener always sees the
 * adapter holding the latest event. Both fields are public and set from outside, and events that
 * arrive before they are set are dropped.
 */
package app.ads;

import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.jirbo.adcolony.AdColonyAdapter;

import hr.d_2;
import app.ads.container.g_2;
import app.ads.container.p_2;
import app.ads.container.q_2;

public final class AdColonyInterstitialForwarder extends d_2 {
    public AdColonyAdapter adColonyAdapter;
    public MediationInterstitialListener interstitialListener;

    @Override
    public final void C(p_2 adEvent) {
        // Without both the adapter and the listener, the event is dropped and not even recorded in
        // b.
        if (this.adColonyAdapter == null || this.interstitialListener == null) {
            return;
        }
        this.adColonyAdapter.b = adEvent;
        this.interstitialListener.onAdClicked(this.adColonyAdapter);
    }

    @Override
    public final void D(p_2 adEvent) {
        if (this.adColonyAdapter == null || this.interstitialListener == null) {
            return;
        }
        this.adColonyAdapter.b = adEvent;
        this.interstitialListener.onAdClosed(this.adColonyAdapter);
    }

    @Override
    public final void G(p_2 adEvent) {
        // This handler needs only the adapter: it records the event without notifying the
        // listener.
        if (this.adColonyAdapter == null) {
            return;
        }
        this.adColonyAdapter.b = adEvent;
    }

    @Override
    public final void K(q_2 adFailure) {
        if (this.adColonyAdapter == null || this.interstitialListener == null) {
            return;
        }
        // A failed load clears the stored event before the listener receives a generic SDK error
        // from createSdkError.
        this.adColonyAdapter.b = null;
        AdError createSdkError = AdColonyMediationAdapter.createSdkError();
        String str = AdColonyMediationAdapter.TAG;
        createSdkError.getMessage();
        this.interstitialListener.onAdFailedToLoad(this.adColonyAdapter, createSdkError);
    }

    @Override
    public final void H(p_2 adEvent) {
        if (this.adColonyAdapter == null || this.interstitialListener == null) {
            return;
        }
        this.adColonyAdapter.b = adEvent;
        this.interstitialListener.onAdLeftApplication(this.adColonyAdapter);
    }

    @Override
    public final void J(p_2 adEvent) {
        if (this.adColonyAdapter == null || this.interstitialListener == null) {
            return;
        }
        this.adColonyAdapter.b = adEvent;
        this.interstitialListener.onAdLoaded(this.adColonyAdapter);
    }

    @Override
    public final void I(p_2 adEvent) {
        if (this.adColonyAdapter == null || this.interstitialListener == null) {
            return;
        }
        this.adColonyAdapter.b = adEvent;
        this.interstitialListener.onAdOpened(this.adColonyAdapter);
    }

    @Override
    public final void F(p_2 adEvent) {
        // Records the event, then hands its i field and this forwarder to g_2.g; the listener is
        // not consulted, so this also runs while the listener is null.
        if (this.adColonyAdapter == null) {
            return;
        }
        this.adColonyAdapter.b = adEvent;
        g_2.g(adEvent.i, this, null);
    }
}
