package ixvelio.app.remove.snapbg.screen.editor.main.menu.main

import com.airbnb.epoxy.EpoxyController

/** Epoxy controller of the snap-bg editor's main menu. It has no models yet. */
class EditorMainMenuEpoxyController : EpoxyController() {
    override fun buildModels() {
    }
}
