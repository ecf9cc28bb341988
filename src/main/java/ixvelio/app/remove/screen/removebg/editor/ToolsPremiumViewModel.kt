package ixvelio.app.remove.screen.removebg.editor

/** The tools' premium view model goes by this name here; Koin builds it. */
typealias ToolsPremiumViewModel = app.editor.PremiumViewModel
