package app.editor2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Stack;

import factories.IntentFactory;

import jq.w1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ixvelio.app.remove.screen.editor.MainEditorActivity;
import ixvelio.app.remove.screen.picker.PickerNavigator;

import kotlin.collections.CollectionsKt;

/**
 * Runs one editor action chosen by index. 0 clears pendingResult, 1 builds a picker navigator, 2
 * opens the filter deep link, 3 undoes, 4 restores the newest entry without a template, 5 resets
 * history, and others apply the shown bitmap.
 */
public final class EditorActionsLambda implements Function0 {
    public final int index;

    public final MainEditorActivity activity;

    public EditorActionsLambda(MainEditorActivity mainEditorActivity, int i) {
        this.index = i;
        this.activity = mainEditorActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainEditorActivity mainEditorActivity = activity;

        switch (this.index) {
            case 0:
                EditorViewModel editorViewModel = mainEditorActivity.getEditorViewModel();
                w1_2 stateFlow = editorViewModel.pendingResult;

                // Repeats until j returns true for the value just read and null, whatever
                // pendingResult held.
                while (true) {
                    Object value = stateFlow.getValue();
                    SelectionState selectionState = (SelectionState) value;

                    if (stateFlow.j(value, null)) {
                        return unit;
                    }
                }

            case 1:
                // This case returns the navigator itself; every other case returns Unit.
                PickerNavigator pickerNavigator = new PickerNavigator(
                        mainEditorActivity,
                        mainEditorActivity.getEditorViewModel(),
                        true,
                        mainEditorActivity.launcher
                );

                return pickerNavigator;
            case 2:
                Intent intent = IntentFactory.newIntent(mainEditorActivity, "select_filter", null, 12);
                mainEditorActivity.startActivity(intent);

                return unit;

            case 3:
                EditorViewModel viewModelForUndo = mainEditorActivity.getEditorViewModel();

                // undo() moves the newest step to the redo stack; it is dropped there, so it can't
                // be redone.
                viewModelForUndo.undo();

                Stack stack = viewModelForUndo.navigationHistory.redoStack;
                // Popping an empty Stack throws EmptyStackException. History state is refreshed on
                // both paths.
                if (stack.isEmpty() || stack.empty()) {
                    viewModelForUndo.updateHistoryState();

                    return unit;
                }

                stack.pop();
                viewModelForUndo.updateHistoryState();

                return unit;
            case 4:
                EditorViewModel viewModelForRestore = mainEditorActivity.getEditorViewModel();

                EditorHistory editorHistory = viewModelForRestore.navigationHistory;
                editorHistory.getClass();

                Stack stack2 = editorHistory.undoStack;

                // Drop entries from the top that carry a selected template
                for (EditorHistoryItem historyEntry = (EditorHistoryItem) CollectionsKt.lastOrNull(stack2);
                     historyEntry != null && historyEntry.getTemplate() != null;
                     historyEntry = (EditorHistoryItem) CollectionsKt.lastOrNull(stack2)) {

                    // Stops at the first entry whose selectedTemplate is null, or once R yields
                    // null.
                    stack2.pop();
                }

                // May be null when every entry carried a template or the stack was empty.
                EditorHistoryItem historyEntry2 = (EditorHistoryItem) CollectionsKt.lastOrNull(stack2);

                Uri uri = null;
                // Falls back to the view model's image URI when no entry is left or the entry has
                // no uri.
                if (historyEntry2 == null || (uri = historyEntry2.getUri()) == null) {
                    uri = viewModelForRestore.getImageUri();
                }

                w1_2 stateFlow2 = viewModelForRestore.editorState;

                while (true) {
                    Object value2 = stateFlow2.getValue();
                    EditorUiState uiState = (EditorUiState) value2;

                    // removedImageData and selectedTemplate come from the surviving entry, or are
                    // null without one.
                    EditorUiState updatedState = EditorUiState.copy(
                            uiState,
                            uri,
                            null,
                            null,
                            historyEntry2 != null ? historyEntry2.getRemovedImageData() : null,
                            historyEntry2 != null ? historyEntry2.getTemplate() : null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            2022
                    );

                    if (stateFlow2.j(value2, updatedState)) {
                        // History state is refreshed only after j accepts the new state.
                        viewModelForRestore.updateHistoryState();

                        return unit;
                    }
                }

            case 5:
                EditorViewModel viewModelForReset = mainEditorActivity.getEditorViewModel();

                EditorHistory editorHistory2 = viewModelForReset.navigationHistory;

                // Both stacks are emptied before the state is rebuilt, so updateHistoryState sees
                // no history.
                editorHistory2.undoStack.clear();
                editorHistory2.redoStack.clear();

                w1_2 stateFlow3 = viewModelForReset.editorState;
                while (true) {
                    Object value2 = stateFlow3.getValue();
                    EditorUiState uiState2 = (EditorUiState) value2;

                    // Puts the view model's image URI back into the editor state.
                    EditorUiState updatedState2 = EditorUiState.copy(
                            uiState2,
                            viewModelForReset.getImageUri(),
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            1894
                    );

                    if (stateFlow3.j(value2, updatedState2)) {
                        viewModelForReset.updateHistoryState();

                        return unit;
                    }
                }

            default:
                EditorViewModel viewModelForBitmap = mainEditorActivity.getEditorViewModel();
                // The bitmap shown in the image view right now is handed to applyBitmap.
                Bitmap bitmap = mainEditorActivity.getBinding().imageView.getBitmap();
                viewModelForBitmap.applyBitmap(bitmap);
                return unit;
        }

    }
}
