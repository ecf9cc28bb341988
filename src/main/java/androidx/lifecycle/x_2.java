package androidx.lifecycle;

import base.Unit;
import coroutines.Continuation;
import functions.Function2;
import lambdas.SuspendLambda;
import results.ResultChecks;
import scope.CoroutineScope;
import scope.Jobs;

/**
 * Coroutine body that registers the owner with its lifecycle, or cancels the surrounding scope if
 * that is not possible.
 */
public final class x_2 extends SuspendLambda implements Function2 {
    public Object a;
    public final y_2 b;

    public x_2(y_2 owner, Continuation completion) {
        this.b = owner;
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        x_2 c = new x_2(this.b, completion);
        // The scope argument is kept in a so invokeSuspend can read it; a fresh instance is made
        // per call.
        c.a = value;
        return c;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((x_2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before any registration happens.
        ResultChecks.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) a;
        y_2 owner = this.b;
        s_2 lifecycle = owner.a;
        // Register the observer once the lifecycle is at least initialized, otherwise cancel the scope.
        if (lifecycle.b().compareTo(r_2.INITIALIZED) >= 0) {
            lifecycle.a(owner);
        } else {
            // Cancels the job in the scope's context with no cause.
            Jobs.cancel(scope.getCoroutineContext(), null);
        }
        return Unit.INSTANCE;
    }
}
