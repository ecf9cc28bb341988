/*
 * Click listener whose index picks one of two actions on the MainEditorActivity: 0 launches a
 * ClickActionLambda for the EditorViewModel in that view model's scope through i0_2.x, and any
 * other index starts an activity from an intent that IntentFactory builds with the
 * yTtJeqYjTHA.pSJidzNjLrjB name.
 */
package app.editor2;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import factories.IntentFactory;

import gq.i0_2;

import ixvelio.app.remove.screen.editor.MainEditorActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

import tu.ETVm.yTtJeqYjTHA;

public final class EditorClickListener implements View.OnClickListener {
    public final int index;

    public final MainEditorActivity activity;

    public EditorClickListener(MainEditorActivity mainEditorActivity, int i) {
        this.index = i;
        this.activity = mainEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        MainEditorActivity mainEditorActivity = this.activity;

        switch (this.index) {
            case 0:

                EditorViewModel editorViewModel = mainEditorActivity.getEditorViewModel();
                // A null view model throws NullPointerException here, so nothing is launched.
                editorViewModel.getClass();

                i0_2.x(
                        ViewModelKt.getViewModelScope(editorViewModel),
                        null, null,
                        new ClickActionLambda(editorViewModel, null),
                        3
                );
                break;
            default:

                // Null and 12 are passed as given, the same extra arguments the editor's filter
                // action uses.
                Intent intent = IntentFactory.newIntent(mainEditorActivity, yTtJeqYjTHA.pSJidzNjLrjB, null, 12);
                mainEditorActivity.startActivity(intent);
                break;
        }

    }
}
