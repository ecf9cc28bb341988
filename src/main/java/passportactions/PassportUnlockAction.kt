package passportactions

/** What a watched rewarded ad unlocks in the passport editor. */
typealias PassportUnlockAction = () -> Unit
