package collageactions

/** What a watched rewarded ad unlocks in the photo collage. */
typealias CollageUnlockAction = () -> Unit
