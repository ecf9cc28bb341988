package removeobject

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import ixvelio.app.remove.R
import ixvelio.app.remove.snapbg.screen.home.list.MultiLambda
import lambdas.OwnerProducer
import sv.RemoveObjectViewModel

/**
 * The object-removal options (not in the first commit): its title, and the removal view model of its
 * activity, from Koin through the merged lazy.
 */
class RemoveObjectOptionsFragment : Fragment(R.layout.activity_plain_tool) {

    @Suppress("UNCHECKED_CAST")
    val viewModel: RemoveObjectViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        MultiLambda(3, this, OwnerProducer(this, 1)) as () -> RemoveObjectViewModel,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<TextView>(R.id.tool_title).setText(R.string.helpers_remove_object_options)
    }
}
