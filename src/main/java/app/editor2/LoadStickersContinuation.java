/*
 * Continuation for EditorViewModel.loadStickers: on resume it stores the value, sets the top bit
 * of label and calls loadStickers again with viewModel2 and itself.
 */
package app.editor2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStickersContinuation extends ContinuationImpl {

    public EditorViewModel viewModel;
    public Object result;

    public int label;

    /**
     * The final field set by the constructor, passed back to loadStickers.
     */
    public final EditorViewModel viewModel2;

    public LoadStickersContinuation(EditorViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel2 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return EditorViewModel.loadStickers(viewModel2, this);
    }
}
