/*
 * Compose foundation-layout's column internals (ColumnKt's columnMeasurePolicy and ColumnScopeInstance,
 * published for inlining only) under the name its callers use (layout.ColumnLayout).
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnLayout {
    /** The column's scope (ColumnScopeInstance). */
    public static final ColumnScope scope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

    private ColumnLayout() {
    }

    /** The measure policy of a column with this arrangement and alignment (remembered in the composition). */
    public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
