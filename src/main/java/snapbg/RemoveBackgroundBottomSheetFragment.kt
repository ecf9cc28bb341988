/*
 * Inflates the plain tool layout and sets its title to the edit-background text.
 */
package snapbg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import ixvelio.app.remove.R

/** The remove-background editor's background panel: it shows its title. */
class RemoveBackgroundBottomSheetFragment : Fragment() {
    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.activity_plain_tool, container, false).also {
            it.requireViewById<TextView>(R.id.tool_title).setText(R.string.remove_background_edit_background)
        }
}
