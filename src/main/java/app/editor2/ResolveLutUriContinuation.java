/*
 * Continuation for EditorViewModel.resolveLutUri that stores the resumed value, sets the top bit
 * of label, and calls resolveLutUri again with the same view model and itself.
 */
package app.editor2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveLutUriContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final EditorViewModel viewModel;

    public ResolveLutUriContinuation(EditorViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return EditorViewModel.resolveLutUri(viewModel, this);
    }

}
