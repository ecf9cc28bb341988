/*
 * Stand-in for the AdColony SDK's AdColonyInterstitial (AdColony is not served): show()
 * puts up a full-screen placeholder with a close button and reports it opened, then closed.
 */
package app.ads.container;

import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import hr.d_2;

public final class p_2 {
    /** The zone id. */
    public final String i;
    private final d_2 listener;

    public p_2(String zoneId, d_2 listener) {
        this.i = zoneId;
        this.listener = listener;
    }

    public boolean show() {
        if (g_2.context == null) {
            return false;
        }
        Dialog dialog = new Dialog(g_2.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(g_2.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(g_2.context);
        text.setText(ixvelio.app.remove.R.string.ad_placeholder);
        Button close = new Button(g_2.context);
        close.setText(ixvelio.app.remove.R.string.common_close);
        close.setOnClickListener(v -> dialog.dismiss());
        layout.addView(text);
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(d -> listener.D(this));
        dialog.show();
        listener.I(this);
        return true;
    }
}
