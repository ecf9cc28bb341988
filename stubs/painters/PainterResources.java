/*
 * Compose's painterResource (androidx.compose.ui.res.PainterResources_androidKt) under the name its
 * Java callers use (painters.PainterResources, not a real package); it hands on to it.
 */
package painters;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class PainterResources {
    private PainterResources() {
    }

    /** The painter of a drawable resource (vector or bitmap). */
    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
