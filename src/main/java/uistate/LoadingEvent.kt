package uistate

/** A loading state that a screen shows while its work runs (the image-enhance screen's EnhanceImage). */
interface LoadingEvent
