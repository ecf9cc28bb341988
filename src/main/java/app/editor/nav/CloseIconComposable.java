/*
 * Draws the ic_close drawable as a Compose function of a Composer and an int of flags, through
 * a1_2.a with a modifier built from the sizes 4 and 20. Two shared instances exist, with kind 0
 * and 1, and invoke picks a branch by kind. Both branches run the same skip check and the same
 * drawing call, and each returns Unit.
 */
package app.editor.nav;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ixvelio.app.remove.R;

import app.ui.compose.a1_2;

import androidx.compose.runtime.Composer;

public final class CloseIconComposable implements Function2 {
    public static final CloseIconComposable FIRST_INSTANCE = new CloseIconComposable(0);
    public static final CloseIconComposable SECOND_INSTANCE = new CloseIconComposable(1);

    /**
     * Fixed at construction; 0 takes the first branch and any other value the default branch.
     */
    public final int kind;

    public CloseIconComposable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return switch (kind) {
            case 0 -> {
                // obj must be a Composer and obj2 a Number, or the casts throw ClassCastException.
                Composer composer = (Composer) obj;
                // Drawing is skipped only when the low two bits of the flags equal 2, for example
                // 6 & 3 = 2, and skipping is true.
                if ((3 & ((Number) obj2).intValue()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    a1_2.a(v8.f_2.r(R.drawable.ic_close, composer, 6),
                            null,
                            androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.c_2.g(i1.l_2.a, 4), 20),
                            p1.w_2.d,
                            composer,
                            3504,
                            0);
                }
                // Unit is yielded whether the group was skipped or drawn.
                yield Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) obj;
                if ((3 & ((Number) obj2).intValue()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    a1_2.a(v8.f_2.r(R.drawable.ic_close, composer, 6),
                            null,
                            androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.c_2.g(i1.l_2.a, 4), 20),
                            p1.w_2.d,
                            composer,
                            3504,
                            0);
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
