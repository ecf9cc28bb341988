/* Compose foundation-layout's modifier local of the window insets consumed so far (ModifierLocalConsumedWindowInsets, internal to it) under the name its callers use (layout.InsetsLocals.insetsLocal). */
package layout;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.modifier.ProvidableModifierLocal;

public final class InsetsLocals {
    public static final ProvidableModifierLocal<WindowInsets> insetsLocal = WindowInsetsPaddingKt.getModifierLocalConsumedWindowInsets();

    private InsetsLocals() {
    }
}
