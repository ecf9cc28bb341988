package app.auth;

import ixvelio.app.remove.R;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.IconViews;
import material.TextViews;
import painters.PainterResources;
import resources.StringResources;
import theme.AppColors;

/**
 * Composable content for single texts and icons of the login screen; the variant selects which one.
 */
public final class LoginTextLambda implements Function2 {
    /**
     * Shared instances; each variant number picks one branch in invoke. FAILED_TITLE and
     * FAILED_TITLE_SECONDARY render the same thing, as do FAILED_DESCRIPTION and
     * FAILED_DESCRIPTION_SECONDARY.
     */
    public static final LoginTextLambda FAILED_TITLE;
    public static final LoginTextLambda FAILED_DESCRIPTION;
    public static final LoginTextLambda SIGN_IN_TEXT;
    public static final LoginTextLambda CLOSE_ICON;
    public static final LoginTextLambda FAILED_TITLE_SECONDARY;
    public static final LoginTextLambda FAILED_DESCRIPTION_SECONDARY;
    public static final LoginTextLambda EMAIL_METHOD_TEXT;
    public static final LoginTextLambda BACK_ICON;
    public static final LoginTextLambda EMAIL_INPUT_HINT;

    static {
        FAILED_TITLE = new LoginTextLambda(0);
        FAILED_DESCRIPTION = new LoginTextLambda(1);
        SIGN_IN_TEXT = new LoginTextLambda(2);
        CLOSE_ICON = new LoginTextLambda(3);
        FAILED_TITLE_SECONDARY = new LoginTextLambda(4);
        FAILED_DESCRIPTION_SECONDARY = new LoginTextLambda(5);
        EMAIL_METHOD_TEXT = new LoginTextLambda(6);
        BACK_ICON = new LoginTextLambda(7);
        EMAIL_INPUT_HINT = new LoginTextLambda(8);
    }

    public final int variant;

    /**
     * The value is not checked. Anything other than 0 to 7 falls to the default branch and renders
     * the email hint.
     */
    public LoginTextLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object objectFromStack, Object objectFromStack2) {
        // The first argument must be a Composer and the second a Number holding the changed flags.
        // Any other type fails the cast with ClassCastException.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) objectFromStack;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) objectFromStack2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The last argument is a bit mask over the parameters. 131070 is 0x1FFFE, so
                    // only bit 0 is clear; that is the position of the string passed first.
                    TextViews.text(StringResources.stringResource(R.string.login_failed_title, composer), null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) objectFromStack;
                if ((((Number) objectFromStack2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextViews.text(StringResources.stringResource(R.string.login_failed_des, composer), null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) objectFromStack;
                if ((((Number) objectFromStack2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextViews.text(StringResources.stringResource(R.string.setting_button_signin, composer), null, 0L,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                            131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) objectFromStack;
                if ((((Number) objectFromStack2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconViews.icon(PainterResources.painterResource(R.drawable.ic_close, composer, 6), null, null, 0L,
                            composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) objectFromStack;
                if ((((Number) objectFromStack2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextViews.text(StringResources.stringResource(R.string.login_failed_title, composer), null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) objectFromStack;
                if ((((Number) objectFromStack2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextViews.text(StringResources.stringResource(R.string.login_failed_des, composer), null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) objectFromStack;
                if ((((Number) objectFromStack2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextViews.text(StringResources.stringResource(R.string.social_signin_method_email, composer), null,
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                            131070);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) objectFromStack;
                if ((((Number) objectFromStack2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconViews.icon(PainterResources.painterResource(R.drawable.ic_baseline_arrow_back_24, composer, 6),
                            null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            // Variant 8 and any out-of-range value end up here.
            default: {
                Composer composer = (Composer) objectFromStack;
                if ((((Number) objectFromStack2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // 131066 is 0x1FFFA, which also clears bit 2; that is the position where
                    // AppColors.hintColor is passed instead of 0L.
                    TextViews.text(StringResources.stringResource(R.string.text_input_enter_email, composer), null,
                            AppColors.hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
