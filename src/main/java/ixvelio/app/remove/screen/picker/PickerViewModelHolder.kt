package ixvelio.app.remove.screen.picker

import androidx.lifecycle.ViewModel
import data.AssetLoader

/** The image picker's album state: the device's photos come from [mediaRepository]. */
class PickerViewModelHolder(val mediaRepository: AssetLoader) : ViewModel()
