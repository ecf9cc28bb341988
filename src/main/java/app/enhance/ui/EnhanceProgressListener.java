package app.enhance.ui;

import app.network.interceptors.RequestStage;
import app.network.interceptors.RequestProgressCallbacks;

public final class EnhanceProgressListener implements RequestProgressCallbacks {

	public final EnhanceViewModel viewModel;

	public EnhanceProgressListener(final EnhanceViewModel viewModel) {

		this.viewModel = viewModel;
	}

	/**
	 * Both callbacks pass the matching RequestStage to the view model; nothing is kept here.
	 */
	public final void onCallStart() {

		EnhanceViewModel.handleRequestStage(this.viewModel, RequestStage.PRIMARY);
	}

	public final void onResponseStart() {

		EnhanceViewModel.handleRequestStage(this.viewModel, RequestStage.SECONDARY);
	}
}
