package app.editor2;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import gq.i0_2;
import ka.a_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that passes the picked service to the view model along with the URI now in the
 * editor state, then launches a new load job in the view model scope.
 */
public final class OpenImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EditorViewModel viewModel;
    public final String service;

    public OpenImageCoroutine(EditorViewModel viewModel, String service, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.service = service;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenImageCoroutine(viewModel, service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OpenImageCoroutine openImageCoroutine = (OpenImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        openImageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.v(obj);

        EditorViewModel editorViewModel = viewModel;
        // The URI is read before process runs, so the value passed is the one held before this
        // pick.
        Uri uri = ((EditorUiState) editorViewModel.editorState.getValue()).getEditingUri();

        editorViewModel.process(uri, service);

        // The launched job replaces whatever value job held before.
        editorViewModel.job = i0_2.x(
                ViewModelKt.getViewModelScope(editorViewModel),
                null,
                null,
                new LoadImageLambda(2, null),
                3
        );

        return Unit.INSTANCE;
    }
}
