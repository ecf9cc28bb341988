package garrinia

/** The snap-bg cut-out editor's view model goes by this name here; Koin builds it (ScreenDefinitions 6). */
typealias SnapBgRemoveBackgroundViewModel = skywizard.RemoveBackgroundMainEditorBinding
