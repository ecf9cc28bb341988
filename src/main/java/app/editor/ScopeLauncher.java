/*
 * Ties a BaseActivity to a two-argument suspend lambda: create clones it around a given scope,
 * invoke runs that clone at once with Unit, and invokeSuspend hands the scope, two nulls, a new
 * CollectErrorEventsJob for the activity and 3 to gq.i0_2.x.
 */
package app.editor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Given a CoroutineScope, starts CollectErrorEventsJob in it and returns without waiting for that
 * job to finish.
 */
public final class ScopeLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public final BaseActivity owner;

    public ScopeLauncher(BaseActivity baseActivity, Continuation continuation) {
        super(2, continuation);
        this.owner = baseActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh clone for each call keeps each scope separate from earlier invocations.
        ScopeLauncher scopeLauncher = new ScopeLauncher(this.owner, continuation);
        scopeLauncher.scope = value;
        return scopeLauncher;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Any argument that is not a CoroutineScope fails the cast with ClassCastException.
        ScopeLauncher scopeLauncher = (ScopeLauncher) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        scopeLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ka.a_2.v(result);
        gq.i0_2.x((CoroutineScope) this.scope, null, null, new CollectErrorEventsJob(this.owner), 3);
        return Unit.INSTANCE;
    }
}
