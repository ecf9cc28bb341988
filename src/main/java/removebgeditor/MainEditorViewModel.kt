package removebgeditor

import android.content.Context
import app.editor.PremiumViewModel
import app.network.interceptors.AuthApiService
import data.ImageHelper
import data.DraftRepository
import data.NetworkClient
import ixvelio.app.remove.screen.removebg.customview.BrushMode
import ixvelio.app.remove.screen.removebg.customview.BrushStroke
import java.util.Stack
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import loading.LoadingEvent
import removebg.LoadingEventShow

/** The remove-background editor's brush state. */
data class BrushState(val brushMode: BrushMode = BrushMode.ERASE)

/** The remove-background editor's view model: brush mode, size and history. */
class MainEditorViewModel(
    appPreferences: ImageHelper,
    networkClient: NetworkClient,
    context: Context,
    analyticsTracker: AuthApiService,
    private val draftRepository: DraftRepository,
) : PremiumViewModel(appPreferences, networkClient, context, analyticsTracker) {
    val state = MutableStateFlow(BrushState())
    val events = MutableSharedFlow<LoadingEvent>(extraBufferCapacity = 1)
    var undoStack: Stack<BrushStroke>? = Stack()
    var redoStack: Stack<BrushStroke>? = Stack()
    val pendingEdit = MutableStateFlow<PendingEdit?>(null)
    val brushSize = MutableStateFlow(40)
    val historyFlags = HistoryFlags()

    /** Whether the kept brush history can step back or forth. */
    inner class HistoryFlags {
        fun canUndoFlag() = undoStack?.isNotEmpty() == true
        fun canRedoFlag() = redoStack?.isNotEmpty() == true
    }

    /** Asks the screen to load its image again where it has not loaded. */
    fun refresh() {
        events.tryEmit(LoadingEventShow)
    }

    /** Erase (tab 0) or restore (tab 1). */
    fun setBrushMode(position: Int) {
        state.value = state.value.copy(brushMode = BrushMode.entries[position])
    }
}
