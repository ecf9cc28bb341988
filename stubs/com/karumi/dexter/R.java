/* The app name string under the Dexter library's R class: the app's own R.string.app_name. */
package com.karumi.dexter;

public final class R {
    public static final class string {
        public static final int app_name = ixvelio.app.remove.R.string.app_name;
    }
}
