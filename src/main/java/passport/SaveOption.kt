package passport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.MutableStateFlow

/** How the passport photo is saved: the free way or the PRO way. */
enum class SaveOption { FREE, PRO }

/** The save-option sheet's state: the option chosen, if any. */
data class SaveOptionUiState(val saveOption: SaveOption? = null)

/** Keeps the save option chosen in the sheet. */
class SaveOptionViewModel : ViewModel() {
    val uiState = MutableStateFlow(SaveOptionUiState())
}

/** The sheet where the user picks how to save the passport photo. */
class SaveOptionSheet : BottomSheetDialogFragment() {
    val viewModel: SaveOptionViewModel by lazy { ViewModelProvider(this)[SaveOptionViewModel::class.java] }
}
