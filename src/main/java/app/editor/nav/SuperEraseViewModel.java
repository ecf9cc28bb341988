/*
 * View model that adds a DetectionRepository and a state flow to the shared PremiumViewModel
 * setup, passing the first four constructor arguments straight to the superclass.
 */
package app.editor.nav;

import android.content.Context;

import app.editor.PremiumViewModel;

import app.network.interceptors.AuthApiService;

import data.ImageHelper;
import data.NetworkClient;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SuperEraseViewModel extends PremiumViewModel {

    public final DetectionRepository detectionRepository;
    public final MutableStateFlow<SuperEraseInitialState> stateFlow;

    public SuperEraseViewModel(ImageHelper appPreferences, NetworkClient networkClient, Context context, AuthApiService analyticsTracker, DetectionRepository detectionRepository) {
        super(appPreferences, networkClient, context, analyticsTracker);
        this.detectionRepository = detectionRepository;
        // Seeded at construction, so stateFlow starts as a fresh SuperEraseInitialState and is
        // never null.
        this.stateFlow = StateFlowKt.MutableStateFlow(new SuperEraseInitialState());
    }
}
