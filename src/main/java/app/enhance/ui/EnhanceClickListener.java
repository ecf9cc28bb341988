/*
 * One click handler type shared by many views on the enhance screen; index, fixed at construction,
 * selects the action. Indices 0 to 6 drive the tutorial, mostly hiding it and logging an analytics
 * event. 7 acts as back, 8 and 9 pick a zoom factor of 2 or 4, 10 opens the premium screen from
 * the extra-faces notice, and any other index reapplies the current zoom. Zoom state lives both in
 * the view model and in which zoom button is enabled, and the default branch reads it back from
 * the buttons.
 */
package app.enhance.ui;

import app.tracking.AnalyticsProvider;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import factories.IntentFactory;

import hx.PreferenceHelper;

import kotlin.Pair;

import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

public final class EnhanceClickListener implements View.OnClickListener {

	public final int index;
	public final EnhanceImageActivity activity;

	public EnhanceClickListener(final EnhanceImageActivity activity, final int index) {

		this.index = index;
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {

		final int defaultFactor = 2;
		switch(index) {
			case 0: {
				this.activity.hideTutorial();
				final var bundle = new Bundle();
				AnalyticsProvider.get().logEvent("TUTORIAL_VIEW_BEFORE_AFTER_CLICK_DISMISS", bundle);
				return;
			}
			case 1: {
				final var bundle = new Bundle();
				AnalyticsProvider.get().logEvent("TUTORIAL_VIEW_BEFORE_AFTER_CLICK_BUTTON", bundle);
				this.activity.showNextTutorial();
				return;
			}
			case 2: {
				this.activity.hideTutorial();
				final var bundle = new Bundle();
				AnalyticsProvider.get().logEvent("TUTORIAL_VIEW_SELECT_MODEL_CLICK_SPOTLIGHT", bundle);
				return;
			}
			case 3: {
				// Forwards the spotlight tap to the real first-model button before the tutorial is
				// hidden; case 4 does the same for the second button.
				this.activity.getBinding().firstModelButton.performClick();
				final var bundle = new Bundle();
				AnalyticsProvider.get().logEvent("TUTORIAL_VIEW_SELECT_MODEL_CLICK_SPOTLIGHT", bundle);
				this.activity.hideTutorial();
				return;
			}
			case 4: {
				this.activity.getBinding().secondModelButton.performClick();
				final var bundle = new Bundle();
				AnalyticsProvider.get().logEvent("TUTORIAL_VIEW_SELECT_MODEL_CLICK_SPOTLIGHT", bundle);
				this.activity.hideTutorial();
				return;
			}
			case 5: {
				final var bundle = new Bundle();
				AnalyticsProvider.get().logEvent("TUTORIAL_VIEW_SELECT_MODEL_CLICK_BUTTON", bundle);
				this.activity.hideTutorial();
				return;
			}
			case 6: {
				final var bundle = new Bundle();
				AnalyticsProvider.get().logEvent("TUTORIAL_VIEW_SELECT_MODEL_CLICK_DISMISS", bundle);
				this.activity.hideTutorial();
				return;
			}
			case 7: {
				this.activity.onBackPressed();
				return;
			}
			case 8: {
				// The chosen factor's button is disabled and the other is enabled; the default
				// branch relies on this to tell the current factor.
				this.activity.getBinding().zoom2Button.setEnabled(false);
				this.activity.getBinding().zoom4Button.setEnabled(true);
				EnhanceViewModel.setZoomFactor(this.activity.getEnhanceViewModel(), 2);
				final var bundle = new Bundle();
				final var pairs = new Pair[1];
				final String zoomFactor = String.valueOf(2);
				pairs[0] = new Pair("zoom_factor", zoomFactor);
				bundle.putAll(com.bumptech.glide.c_2.h(pairs));
				AnalyticsProvider.get().logEvent("EDITOR_ENHANCE_CLICK_ZOOM", bundle);
				return;
			}
			case 9: {
				// Factor 4 needs premium: non-premium users are sent to the premium screen, and
				// the zoom state is left unchanged.
				if(!PreferenceHelper.isPremium()) {
					final Intent intent = IntentFactory.newIntent(this.activity, "select_enhance_quality", null, 12);
					this.activity.premiumLauncher.launch(intent);
				} else {
					this.activity.getBinding().zoom4Button.setEnabled(false);
					this.activity.getBinding().zoom2Button.setEnabled(true);
					EnhanceViewModel.setZoomFactor(this.activity.getEnhanceViewModel(), 4);
					final var bundle = new Bundle();
					final var pairs = new Pair[1];
					final String zoomFactor = String.valueOf(4);
					pairs[0] = new Pair("zoom_factor", zoomFactor);
					bundle.putAll(com.bumptech.glide.c_2.h(pairs));
					AnalyticsProvider.get().logEvent("EDITOR_ENHANCE_CLICK_ZOOM", bundle);
				}

				return;
			}
			case 10: {
				this.activity.getBinding().moreFacesView.setVisibility(View.GONE);
				final Intent intent = IntentFactory.newIntent(this.activity, "image_enhance_more_face_detected", null, 12);
				this.activity.premiumLauncher.launch(intent);
				return;
			}
			default: {
				// Case 9 leaves zoom2Button enabled and case 8 disables it, so an enabled button
				// means 4 was last chosen; for example, after case 8 this reapplies 2.
				final int factor = this.activity.getBinding().zoom2Button.isEnabled() ? 4 : defaultFactor;
				EnhanceViewModel.setZoomFactor(this.activity.getEnhanceViewModel(), factor);
			}
		}
	}
}
