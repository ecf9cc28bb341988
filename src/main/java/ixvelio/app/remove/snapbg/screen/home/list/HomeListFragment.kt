package ixvelio.app.remove.snapbg.screen.home.list

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import ixvelio.app.remove.R
import lambdas.OwnerProducer

/** The snap-bg template home list: its title, and its view model from Koin (MultiLambda kind 0). */
class HomeListFragment : Fragment(R.layout.activity_plain_tool) {

    @Suppress("UNCHECKED_CAST")
    val viewModel: HomeListViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        MultiLambda(0, this, OwnerProducer(this, 0)) as () -> HomeListViewModel,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<TextView>(R.id.tool_title).setText(R.string.tool_templates)
    }
}
