/* Material statics (o0.f_2): a = the colours local (Material 3's LocalColorScheme here) and a(color) = contentColorFor. */
package o0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class f_2 {
    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();

    public static long a(long color, Composer composer) {
        return d_2.contentColorFor((ColorScheme) composer.consume(a), color);
    }
}
