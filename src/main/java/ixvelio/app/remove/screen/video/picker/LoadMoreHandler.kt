package ixvelio.app.remove.screen.video.picker

/** What a watched rewarded ad unlocks in the video enhancer (more processing). */
typealias LoadMoreHandler = () -> Unit
