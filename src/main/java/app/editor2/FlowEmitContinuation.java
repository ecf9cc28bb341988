/*
 * Continuation that records the value it resumes with, sets the top bit of label, and re-enters
 * collector.emit with null and itself.
 */
package app.editor2;

import app.module.n_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final n_2 collector;

    public FlowEmitContinuation(n_2 flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the low bits: label 1 becomes Integer.MIN_VALUE | 1.
        this.label |= Integer.MIN_VALUE;

        return collector.emit(null, this);
    }
}
