/*
 * Turns a CoroutineScope argument into a call that passes that scope and a new DelayedRefreshJob,
 * built from a stored delay and PremiumViewModel, to gq.i0_2.x.
 */
package app.editor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DelayedLaunchCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long delay;
    public Object scope;

    public final PremiumViewModel owner;

    public DelayedLaunchCollector(long delay, PremiumViewModel premiumViewModel, Continuation continuation) {
        super(2, continuation);
        this.delay = delay;
        this.owner = premiumViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The delay and owner are copied into each clone, so every run builds its job from the
        // same values.
        DelayedLaunchCollector delayedLaunchCollector = new DelayedLaunchCollector(this.delay, this.owner, continuation);
        delayedLaunchCollector.scope = value;
        return delayedLaunchCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The argument must be a CoroutineScope, or the cast throws ClassCastException.
        DelayedLaunchCollector delayedLaunchCollector = (DelayedLaunchCollector) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        delayedLaunchCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ka.a_2.v(result);
        // The scope, two nulls, the job and the literal 3 are passed as given, and invokeSuspend
        // returns Unit as soon as that call returns.
        gq.i0_2.x((CoroutineScope) this.scope, null, null, new DelayedRefreshJob(this.delay, this.owner), 3);
        return Unit.INSTANCE;
    }
}
