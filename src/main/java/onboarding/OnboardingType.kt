package onboarding

/** The home onboardings that point at a tool tile. */
enum class OnboardingType { PHOTO_COLLAGE, AI_SKIN, VIDEO_ENHANCER }
