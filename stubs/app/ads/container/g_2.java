/*
 * Stand-in for the AdColony SDK's AdColony entry (AdColony is discontinued and not
 * served): an interstitial request for a zone fills with a placeholder ad, reported on the main thread;
 * a request without a zone is not filled.
 */
package app.ads.container;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import hr.d_2;

public final class g_2 {
    static Context context;

    private g_2() {
    }

    /** AdColony.configure: the context its ads show in. */
    public static void configure(Context context) {
        g_2.context = context;
    }

    /** AdColony.requestInterstitial(zoneId, listener, options). */
    public static boolean g(String zoneId, d_2 listener, Object options) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (zoneId == null || zoneId.isEmpty()) {
                listener.K(new q_2(zoneId));
            } else {
                listener.J(new p_2(zoneId, listener));
            }
        });
        return true;
    }
}
