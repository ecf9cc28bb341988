package ixvelio.app.remove.snapbg.screen.editor.main.menu.sub.insertlayer.gallery

import androidx.lifecycle.ViewModel
import data.AssetLoader

/** The insert-layer gallery's album state: the device's photos come from [mediaRepository]. */
class GalleryViewModelHolder(val mediaRepository: AssetLoader) : ViewModel()
