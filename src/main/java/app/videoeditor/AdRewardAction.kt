package app.videoeditor

/** What a watched rewarded ad unlocks in the video editor. */
typealias AdRewardAction = () -> Unit
