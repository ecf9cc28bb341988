package backgroundlist

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import ixvelio.app.remove.R
import ixvelio.app.remove.snapbg.screen.home.list.MultiLambda
import vw.ProfileViewModel
import ww.BackgroundListViewModel

/**
 * The background list: the tool's title, the view model it
 * shares with its activity and its own view model, both from Koin through the merged lazies.
 */
class BackgroundListFragment : Fragment(R.layout.activity_plain_tool) {

    @Suppress("UNCHECKED_CAST")
    val profileViewModel: ProfileViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        MultiLambda(14, this, BackgroundListOwnerProducer(this)) as () -> ProfileViewModel,
    )

    @Suppress("UNCHECKED_CAST")
    val viewModel: BackgroundListViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        MultiLambda(15, this, BackgroundListOwnerProducer(this)) as () -> BackgroundListViewModel,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<TextView>(R.id.tool_title).setText(R.string.helpers_backgrounds)
    }
}
