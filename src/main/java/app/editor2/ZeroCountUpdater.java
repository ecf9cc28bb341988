/*
 * Suspend lambda that takes an Integer count and writes whether it is zero or less into one
 * boolean slot of the view model's editorState. create stores the count, invoke builds a fresh
 * instance and runs its body at once, and the body updates the state through a compareAndSet retry
 * loop, always returning Unit.
 */
package app.editor2;

import ka.a_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import hx.PreferenceHelper;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ZeroCountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object count;

    public final EditorViewModel viewModel;

    public ZeroCountUpdater(EditorViewModel editorViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = editorViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ZeroCountUpdater zeroCountUpdater = new ZeroCountUpdater(viewModel, continuation);
        // The first argument of create becomes the count, so each instance serves a single count.
        zeroCountUpdater.count = obj;
        return zeroCountUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ZeroCountUpdater zeroCountUpdater = (ZeroCountUpdater) create((Integer) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        zeroCountUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.v(obj);

        Integer num = (Integer) count;
        // A count of 0 or -2 gives true and 3 gives false; a null count passes null to
        // PreferenceHelper.unboxBoolean instead of a Boolean.
        boolean unboxBoolean = PreferenceHelper.unboxBoolean(num != null ? Boolean.valueOf(num.intValue() <= 0) : null);

        EditorViewModel editorViewModel = viewModel;
        MutableStateFlow stateFlow = editorViewModel.editorState;

        // Rereads the current value on every pass and stops only when compareAndSet returns true
        // for that value and its copy.
        while (true) {
            Object value = stateFlow.getValue();
            EditorUiState uiState = (EditorUiState) value;

            // Only the boolean is set; all other positional values are null, with the final int
            // passed as given.
            EditorUiState updatedState = EditorUiState.copy(
                    uiState,
                    null, null, null, null, null, null,
                    unboxBoolean,
                    null, null, null, null,
                    1983
            );

            if (stateFlow.compareAndSet(value, updatedState)) {
                return Unit.INSTANCE;
            }
        }
    }
}
