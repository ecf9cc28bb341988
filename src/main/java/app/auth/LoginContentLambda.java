package app.auth;

import ixvelio.app.remove.screen.login.LoginActivity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import loginui.LoginScreenContent;
import theme.AppTheme;

/**
 * Variant 0 renders the login screen content; any other variant wraps a new variant-0 instance in
 * the app theme.
 */
public final class LoginContentLambda implements Function2 {
    public final int variant;
    public final LoginActivity activity;

    public LoginContentLambda(LoginActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object objectFromStack, Object objectFromStack2) {
        Unit unit = Unit.INSTANCE;
        LoginActivity activity = this.activity;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) objectFromStack;
                if ((((Number) objectFromStack2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Must stay paired with endReplaceGroup() below. The remembered callback lives inside
                    // this group, so moving code across either call shifts the remembered slot.
                    composer.startReplaceGroup(-766658841);
                    boolean activityChanged = composer.changedInstance(activity);
                    Object remembered = composer.rememberedValue();
                    // Recreate the callback only when the activity instance changed.
                    if (activityChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new LoginCallback(activity, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 callback = (Function0) remembered;
                    composer.endReplaceGroup();
                    LoginScreenContent.content(callback, activity.getViewModel(), composer, 0);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) objectFromStack;
                if ((((Number) objectFromStack2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppTheme.themed(false,
                            ComposableLambdaKt.rememberComposableLambda(-1120112791, true,
                                    new LoginContentLambda(activity, 0), composer, 54),
                            composer, 48, 1);
                }
                return unit;
            }
        }
    }
}
