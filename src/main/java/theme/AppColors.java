package theme;

import androidx.compose.ui.graphics.ColorKt;

/** Colours that the screens' Java code reads as plain fields (packed Compose colours). */
public final class AppColors {
    private AppColors() {
    }

    /** Hint (placeholder) text: grey that stays readable on white. */
    public static final long hintColor = ColorKt.Color(0xFF8A8F99L);

    /** Accent (the country picker's check mark): brand blue. */
    public static final long accent = ColorKt.Color(0xFF2F6BFFL);
}
