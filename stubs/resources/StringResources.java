/*
 * Compose's stringResource (androidx.compose.ui.res.StringResources_androidKt) under the name its
 * callers use (resources.StringResources, not a real package), called with the composer and no
 * change flags; it hands on to it.
 */
package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class StringResources {
    private StringResources() {
    }

    /** The string resource's text. */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
