/*
 * View model that adds a DetectionRepository and an ObjectEraseInitialState flow to the shared
 * PremiumViewModel setup, and starts erasing by handing itself to ObjectScanTasksKt.launchErase.
 */
package app.editor.nav;

import android.content.Context;

import app.editor.PremiumViewModel;

import app.network.interceptors.AuthApiService;

import data.ImageHelper;
import data.NetworkClient;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ObjectEraseViewModel extends PremiumViewModel {
    public final DetectionRepository detectionRepository;
    public final MutableStateFlow<ObjectEraseInitialState> stateFlow;

    public ObjectEraseViewModel(ImageHelper appPreferences, NetworkClient networkClient, Context context, AuthApiService analyticsTracker, DetectionRepository detectionRepository) {
        super(appPreferences, networkClient, context, analyticsTracker);
        this.detectionRepository = detectionRepository;
        // The flow is seeded here, so it is non-null and holds a fresh ObjectEraseInitialState
        // from construction on.
        this.stateFlow = StateFlowKt.MutableStateFlow(new ObjectEraseInitialState());
    }

    /** Erases the chosen object through the backend and saves the changed image (ObjectScanTasks.kt). */
    public final void eraseObject() {
        ObjectScanTasksKt.launchErase(this);
    }
}
