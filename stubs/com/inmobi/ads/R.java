/*
 * Stand-in for the InMobi SDK's R class (the SDK is not on the class path). The resource ids of the
 * libraries are merged with the app's, so the ids that app code reads through this class are the
 * app's own.
 */
package com.inmobi.ads;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int icon = ixvelio.app.remove.R.id.icon;
        public static final int title = ixvelio.app.remove.R.id.title;
    }
}
