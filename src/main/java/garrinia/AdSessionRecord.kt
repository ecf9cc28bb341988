package garrinia

/** The snap-bg cut-out editor's view model goes by these names here; Koin builds it (ScreenDefinitions 6). */
typealias AdSessionRecord = snapbg.SnapBgRemoveBackgroundViewModel
typealias SnapBgRemoveBackgroundViewModel = snapbg.SnapBgRemoveBackgroundViewModel
