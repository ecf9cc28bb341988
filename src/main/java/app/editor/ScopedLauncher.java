/*
 * Has the same shape as ScopeLauncher but builds CollectFlowJob instead: a CoroutineScope argument
 * is stored in a fresh clone, and invokeSuspend passes that scope, two nulls, a new CollectFlowJob
 * for the BaseActivity and 3 to gq.i0_2.x.
 */
package app.editor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public final BaseActivity owner;

    public ScopedLauncher(BaseActivity baseActivity, Continuation continuation) {
        super(2, continuation);
        this.owner = baseActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ScopedLauncher scopedLauncher = new ScopedLauncher(this.owner, continuation);
        scopedLauncher.scope = value;
        return scopedLauncher;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast rejects any argument that is not a scope with ClassCastException before any job
        // is built.
        ScopedLauncher scopedLauncher = (ScopedLauncher) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        scopedLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ka.a_2.v(result);
        // invokeSuspend returns Unit as soon as this call returns.
        gq.i0_2.x((CoroutineScope) this.scope, null, null, new CollectFlowJob(this.owner), 3);
        return Unit.INSTANCE;
    }
}
