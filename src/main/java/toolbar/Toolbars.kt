package toolbar

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/** Shows the host activity's title on the fragment's own toolbar. */
fun Fragment.setupToolbar(toolbar: Toolbar) {
    toolbar.title = requireActivity().title
}
