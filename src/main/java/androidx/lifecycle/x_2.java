package androidx.lifecycle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * Coroutine body that registers the owner with its lifecycle, or cancels the surrounding scope if
 * that is not possible.
 */
public final class x_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object a;
    public final y_2 b;

    public x_2(y_2 owner, Continuation completion) {
        super(2, completion);
        this.b = owner;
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
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) a;
        y_2 owner = this.b;
        s_2 lifecycle = owner.a;
        // Register the observer once the lifecycle is at least initialized, otherwise cancel the scope.
        if (lifecycle.b().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            lifecycle.a(owner);
        } else {
            // Cancels the job in the scope's context with no cause.
            JobKt.cancel(scope.getCoroutineContext(), null);
        }
        return Unit.INSTANCE;
    }
}
