/*
 * Suspend lambda that, when run, builds an m_2 from the view model's context and the value 2 and
 * stores it in pendingRequest. invoke makes a fresh copy through create and runs its body at once
 * with Unit.
 */
package app.editor2;

import android.content.Context;

import ka.a_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import m5.m_2;

public final class InitSnapshotCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorViewModel viewModel;

    public InitSnapshotCoroutine(EditorViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create binds a new instance to the same view model, so runs share no state beyond
        // it.
        return new InitSnapshotCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitSnapshotCoroutine initSnapshotCoroutine =
                (InitSnapshotCoroutine) create((CoroutineScope) obj, (Continuation) obj2);

        Unit unit = Unit.INSTANCE;
        // The body's result is dropped; invoke returns Unit in all cases.
        initSnapshotCoroutine.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.v(obj);

        EditorViewModel editorViewModel = viewModel;

        Context context = editorViewModel.getContext();
        // Replaces any earlier pendingRequest on each run.
        editorViewModel.pendingRequest = new m_2(context, 2);

        return Unit.INSTANCE;
    }
}
