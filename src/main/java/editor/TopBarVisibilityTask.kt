package editor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the photo editor's top bar shows. */
object EditorTopBar {
    val visible = MutableStateFlow(true)
}

/** Shows or hides the photo editor's top bar. */
fun TopBarVisibilityTask(visible: Boolean, completion: Any?): suspend CoroutineScope.() -> Unit = {
    EditorTopBar.visible.value = visible
}
