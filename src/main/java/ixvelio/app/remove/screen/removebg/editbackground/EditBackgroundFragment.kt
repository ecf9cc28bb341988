package ixvelio.app.remove.screen.removebg.editbackground

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import ixvelio.app.remove.R
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The cut-out's background panel: it shows its title. */
class EditBackgroundFragment : Fragment() {
    private val viewModel: EditBackgroundViewModel by viewModel()

    fun editBackgroundViewModel(): EditBackgroundViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.activity_plain_tool, container, false).also {
            it.requireViewById<TextView>(R.id.tool_title).setText(R.string.remove_background_edit_background)
        }
}

/** Loading the backgrounds failed on the connection; retrying loads them again. */
object RetryBackgroundAction

/** Puts the background panel back to loading (a retry). */
fun ReloadBackgroundTask(viewModel: EditBackgroundViewModel, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { viewModel.resetState() }
