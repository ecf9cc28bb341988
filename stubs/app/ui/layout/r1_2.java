/* Compose foundation-layout statics (app.ui.layout.r1_2): a = RowScope's weight(1f, fill). */
package app.ui.layout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class r1_2 {
    public static Modifier a(Modifier modifier) {
        return RowScopeInstance.INSTANCE.weight(modifier, 1f, true);
    }

    /** RowScope's align(alignment). */
    public static Modifier b(Modifier modifier, androidx.compose.ui.Alignment.Vertical alignment) {
        return RowScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
