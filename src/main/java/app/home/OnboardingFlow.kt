/*
 * Decides which single startup event the home view model posts. On a first launch it may only post
 * OpenPremium and then returns. Otherwise, unless consumeStartupAction reports a handled action,
 * it walks a fixed priority chain of tool onboardings: photo collage, AI skin, video enhancer,
 * super erase. It posts the first one that is unshown and enabled after a one-second delay, then
 * marks it shown in preferences. OpenPremium is only the last fallback.
 */
package app.home

import app.core.AppContextHolder
import kotlinx.coroutines.delay
import onboarding.OnboardingType
import hx.PreferenceHelper

class OnboardingFlow(
    private val viewModel: HomeViewModel
)  {
    suspend fun invoke() {
        val actionDefault = OpenPremium
        // A missing first_launch counts as a first launch, and that path never shows an
        // onboarding.
        if (PreferenceHelper.getBoolean(
                AppContextHolder.getContext(), "first_launch", true
            )
        ) {
            if (PreferenceHelper.isTrue(
                    viewModel.savedStateHandle.get<Boolean>("bundle_should_open_premium")
                ) &&
                !PreferenceHelper.isPremiumUser()
            ) {
                viewModel.postEvent(actionDefault)
            }
            return
        }
        // A true result means a startup action was handled, so neither an onboarding nor premium
        // is shown.
        if (viewModel.consumeStartupAction()) {
            return
        }
        if (!PreferenceHelper.getBoolean(
                AppContextHolder.getContext(), "IS_PHOTO_COLLAGE_ONBOARDING_SHOWN", false
            ) &&
            viewModel.isFeatureEnabled("photo_collage")
        ) {
            // The flag is written after the delay and the post, so cancelling during the delay
            // leaves it unset and the onboarding is offered again on a later run.
            delay(1000)
            viewModel.postEvent(ShowToolOnboarding(OnboardingType.PHOTO_COLLAGE))
            PreferenceHelper.putBoolean(
                AppContextHolder.getContext(), "IS_PHOTO_COLLAGE_ONBOARDING_SHOWN",
                true
            )
        } else if (!PreferenceHelper.getBoolean(
                AppContextHolder.getContext(), "IS_AI_SKIN_ONBOARDING_SHOWN", false
            ) &&
            viewModel.isFeatureEnabled("ai_skin")
        ) {
            delay(1000)
            viewModel.postEvent(ShowToolOnboarding(OnboardingType.AI_SKIN))
            PreferenceHelper.putBoolean(
                AppContextHolder.getContext(), "IS_AI_SKIN_ONBOARDING_SHOWN",
                true
            )
        } else if (PreferenceHelper.getInt(
                AppContextHolder.getContext(),
                "VIDEO_ENHANCER_HOME_INSTRUCTION_STATUS"
            ) == 0 &&
            viewModel.isFeatureEnabled("enhance_video")
        ) {
            // Video enhancer tracks an int status instead of a flag: only status 0 qualifies, and
            // it becomes 1 once the onboarding is posted.
            delay(1000)
            viewModel.postEvent(ShowToolOnboarding(OnboardingType.VIDEO_ENHANCER))
            PreferenceHelper.putInt(
                AppContextHolder.getContext(),
                "VIDEO_ENHANCER_HOME_INSTRUCTION_STATUS", 1
            )
        } else if (!PreferenceHelper.getBoolean(
                AppContextHolder.getContext(), "IS_SUPER_ERASE_ONBOARDING_SHOWN", false
            )
        ) {
            // Super erase has no feature check, so it is shown whenever its flag is unset, and the
            // premium fallback is reachable only after that.
            delay(1000)
            viewModel.postEvent(ShowSuperEraseOnboarding)
            PreferenceHelper.putBoolean(
                AppContextHolder.getContext(), "IS_SUPER_ERASE_ONBOARDING_SHOWN",
                true
            )
        } else if (PreferenceHelper.isTrue(
                viewModel.savedStateHandle.get<Boolean>("bundle_should_open_premium")
            ) &&
            !PreferenceHelper.isPremiumUser()
        ) {
            // Reached only with every onboarding shown or disabled, the saved-state flag true and
            // a non-premium user.
            viewModel.postEvent(actionDefault)
        }
    }
}
