package app.enhance.ui;

import app.network.interceptors.TutorialAction;
import app.network.interceptors.TutorialCallbacks;

public final class TutorialListener implements TutorialCallbacks {

	public final EnhanceViewModel viewModel;

	public TutorialListener(final EnhanceViewModel viewModel) {

		this.viewModel = viewModel;
	}

	/**
	 * Both clicks pass the matching TutorialAction to the view model; nothing is kept here.
	 */
	public final void onPrimaryClick() {

		EnhanceViewModel.handleTutorialAction(this.viewModel, TutorialAction.PRIMARY);
	}

	public final void onSecondaryClick() {

		EnhanceViewModel.handleTutorialAction(this.viewModel, TutorialAction.SECONDARY);
	}
}
