package ixvelio.app.remove.screen.video.picker

import androidx.lifecycle.ViewModel
import data.AssetLoader

/** The video picker's album state: the device's videos come from [videoRepository]. */
class VideoPickerViewModelHolder(val videoRepository: AssetLoader) : ViewModel()
