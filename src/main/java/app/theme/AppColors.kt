package app.theme

import androidx.compose.ui.graphics.Color

/** Colours of the home's Compose screens (theme.AppColors holds the others as raw longs for Java callers). */
object AppColors {
    /** The onboarding scrim. */
    val overlay = Color(0xFF000000)
}
