package config

import ixvelio.app.remove.data.OnboardingPlanConfig

/** The onboarding plan config (see [AppConfig.onboardingPlanConfig]). */
object OnboardingConfigConfigUtils {
    fun getConfigModel(): OnboardingPlanConfig? = AppConfig.onboardingPlanConfig()
}
