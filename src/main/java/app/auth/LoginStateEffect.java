package app.auth;

import ixvelio.app.remove.screen.login.LoginActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs once per SignInUiState it is invoked with. Only a signed-in state finishes the screen or
 * opens the splash; any other state does nothing.
 */
public final class LoginStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final LoginActivity activity;

    public LoginStateEffect(LoginActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LoginStateEffect c = new LoginStateEffect(this.activity, completion);
        // Despite its name, this field holds the SignInUiState; invokeSuspend casts it back.
        c.scope = value;

        return c;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoginStateEffect) create((SignInUiState) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // Throws ClassCastException if invoke was given anything other than a SignInUiState.
        if (((SignInUiState) this.scope).isLoggedIn()) {
            LoginActivity.finishOrOpenSplash(this.activity);
        }
        return Unit.INSTANCE;
    }
}
