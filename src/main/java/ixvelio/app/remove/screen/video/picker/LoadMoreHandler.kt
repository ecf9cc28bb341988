package ixvelio.app.remove.screen.video.picker

/** What a watched rewarded ad unlocks in the video enhancer: sending the video to be enhanced. */
typealias LoadMoreHandler = () -> Unit
