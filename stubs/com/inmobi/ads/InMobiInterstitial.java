/*
 * Stand-in for the InMobi SDK's InMobiInterstitial (the SDK is not served): a full-screen ad for
 * interstitial and rewarded placements. Loading a bid response readies a placeholder; show() puts it up
 * as a full-screen dialog with a close button. Left open for VIEW_MILLIS it has run to its end: its
 * reward (of a rewarded placement) is unlocked and it closes itself; closed before, it earns nothing. An
 * empty bid response finds no ad.
 */
package com.inmobi.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.inmobi.ads.listeners.InterstitialAdEventListener;

import java.util.Collections;
import java.util.Map;

public final class InMobiInterstitial {
    /** How long the placeholder runs before it counts as watched to its end. */
    public static final long VIEW_MILLIS = 5000;

    private final Context context;
    private final long placementId;
    private final InterstitialAdEventListener listener;
    private Map<String, String> extras = Collections.emptyMap();
    private String keywords = "";
    private boolean ready;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /** Readies the placeholder for a bid response, reporting on the main thread; an empty response is no fill. */
    public void load(byte[] bidResponse) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = bidResponse != null && bidResponse.length > 0;
            if (ready) {
                listener.onAdLoadSucceeded(this);
            } else {
                listener.onAdLoadFailed(this, "NO_FILL");
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Shows the placeholder; closing it reports the ad dismissed. */
    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView text = new TextView(context);
        text.setText(ixvelio.app.remove.R.string.ad_placeholder);
        text.setTextColor(android.graphics.Color.WHITE);
        Button close = new Button(context);
        close.setText(ixvelio.app.remove.R.string.common_close);
        close.setOnClickListener(v -> dialog.dismiss());
        layout.addView(text);
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(d -> listener.onAdDismissed(this));
        dialog.show();
        listener.onAdDisplayed(this);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.isShowing()) {
                listener.onRewardsUnlocked(this, Collections.emptyMap());
                dialog.dismiss();
            }
        }, VIEW_MILLIS);
    }
}
