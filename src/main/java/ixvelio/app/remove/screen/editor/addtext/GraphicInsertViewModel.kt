package ixvelio.app.remove.screen.editor.addtext

import androidx.lifecycle.ViewModel
import layer.LayerRepository

/** Koin builds this with these dependencies. */
class GraphicInsertViewModel(
    private val layerRepository: LayerRepository,
) : ViewModel()
