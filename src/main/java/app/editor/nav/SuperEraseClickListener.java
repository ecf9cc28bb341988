/*
 * Click listener whose index, fixed at construction, picks the action: 0 calls
 * ec.f_2.J(fragment).n(), and any other value fetches the SuperEraseViewModel from the fragment's
 * viewModelLazy and launches LoadingTimeoutCoroutine in that view model's scope through i0_2.x.
 */
package app.editor.nav;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import gq.i0_2;

import ixvelio.app.remove.screen.removeobj.onboarding.SuperEraseEditorFragment;

public final class SuperEraseClickListener implements View.OnClickListener {
    public final int index;
    public final SuperEraseEditorFragment fragment;

    public SuperEraseClickListener(SuperEraseEditorFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SuperEraseEditorFragment fragment = this.fragment;

        switch (index) {
            case 0:
                ec.f_2.J(fragment).n();
                break;
            default:
                // viewModelLazy must be a zm.i_2 and its value a SuperEraseViewModel, or the casts
                // throw ClassCastException.
                SuperEraseViewModel superEraseViewModel = (SuperEraseViewModel) ((zm.i_2) fragment.viewModelLazy).getValue();

                // A null view model throws NullPointerException here, before anything is launched.
                superEraseViewModel.getClass();
                i0_2.x(
                        ViewModelKt.getViewModelScope(superEraseViewModel),
                        null,
                        null,
                        (scope, continuation) -> LoadingTimeoutCoroutineKt.LoadingTimeoutCoroutine(superEraseViewModel, continuation),
                        3
                );
        }
        
    }
}
