package removebg

import loading.LoadingEvent

/** The remove-background view model goes by this name here; Koin builds it (ModuleDefinitions 26). */
typealias RemoveBgViewModel = cutout.CutoutViewModel

/** Load the image again (after a refresh or a retry). */
object LoadingEventShow : LoadingEvent
