/*
 * Reacts to a Boolean: when the value is true, it resets the owner's purchaseState to a
 * RemainingUsage with both counts null, and when it is false it does nothing.
 */
package app.editor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import usage.RemainingUsage;

public final class BooleanResetCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean flag;

    public final PremiumViewModel owner;

    public BooleanResetCollector(PremiumViewModel premiumViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = premiumViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BooleanResetCollector booleanResetCollector = new BooleanResetCollector(this.owner, continuation);
        // Each clone carries its own flag, so separate runs do not share it.
        booleanResetCollector.flag = ((Boolean) value).booleanValue();
        return booleanResetCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Unboxing the argument means a null value throws NullPointerException here.
        BooleanResetCollector booleanResetCollector = (BooleanResetCollector) create(Boolean.valueOf(((Boolean) value).booleanValue()), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        booleanResetCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ka.a_2.v(result);
        if (this.flag) {
            MutableStateFlow stateFlow = this.owner.purchaseState;
            Object expected;
            // This is a read-then-compareAndSet loop: if another writer changes purchaseState
            // between the two calls, the swap fails and the loop reads again, so the reset is not
            // lost to a race.
            do {
                expected = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(expected, new RemainingUsage(null, null)));
        }
        return Unit.INSTANCE;
    }
}
