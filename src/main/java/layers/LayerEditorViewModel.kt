package layers

/** The layer editor's view model goes by this name here. */
typealias LayerEditorViewModel = bx.LayerEditorViewModel
