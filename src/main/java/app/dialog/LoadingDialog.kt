package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import ixvelio.app.remove.R

/**
 * A spinner with the titles of the running work, one a line: those of the "dialog_title"
 * argument, else [title]. It cannot be cancelled unless [cancellable].
 */
class LoadingDialog : DialogFragment() {
    var title: String = ""
    var cancellable: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = cancellable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_loading, container, false)
        val titles = arguments?.getStringArrayList("dialog_title") ?: listOf(title).filter { it.isNotEmpty() }
        val titleView = ViewCompat.requireViewById<TextView>(view, R.id.loading_title)
        titleView.text = titles.joinToString("\n")
        titleView.visibility = if (titles.isEmpty()) View.GONE else View.VISIBLE
        return view
    }
}
