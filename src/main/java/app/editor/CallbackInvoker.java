/*
 * Adapts a one-argument callback into a two-argument suspend lambda that passes its first argument
 * straight to the callback and returns Unit.
 */
package app.editor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallbackInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final Function1 callback;

    public CallbackInvoker(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CallbackInvoker callbackInvoker = new CallbackInvoker(this.callback, continuation);
        callbackInvoker.value = value;
        return callbackInvoker;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // No cast is applied here, so a value of any type, including null, reaches the callback
        // unchanged.
        CallbackInvoker callbackInvoker = (CallbackInvoker) create(value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        callbackInvoker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ka.a_2.v(result);
        Object currentValue = this.value;
        // Whatever the callback returns is ignored, and any exception it throws propagates out of
        // invoke.
        this.callback.invoke(currentValue);
        return Unit.INSTANCE;
    }
}
