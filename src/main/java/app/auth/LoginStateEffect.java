package app.auth;

import ixvelio.app.remove.screen.login.LoginActivity;

import base.Unit;
import coroutines.Continuation;
import functions.Function2;
import lambdas.SuspendLambda;
import results.ResultChecks;

/**
 * Runs once per SignInUiState it is invoked with. Only a signed-in state finishes the screen or
 * opens the splash; any other state does nothing.
 */
public final class LoginStateEffect extends SuspendLambda implements Function2 {
    public Object scope;
    public final LoginActivity activity;

    public LoginStateEffect(LoginActivity activity, Continuation completion) {
        this.activity = activity;
        super(2, completion);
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
        ResultChecks.throwOnFailure(result);

        // Throws ClassCastException if invoke was given anything other than a SignInUiState.
        if (((SignInUiState) this.scope).signedIn) {
            LoginActivity.finishOrOpenSplash(this.activity);
        }
        return Unit.INSTANCE;
    }
}
