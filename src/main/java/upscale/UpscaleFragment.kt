package upscale

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import ixvelio.app.remove.R
import ixvelio.app.remove.snapbg.screen.home.list.MultiLambda
import t0.d3_2
import yv.UpscaleViewModel

/** The upscale screen: its title, and its view model from Koin through the merged lazy. */
class UpscaleFragment : Fragment(R.layout.activity_plain_tool) {

    @Suppress("UNCHECKED_CAST")
    val viewModel: UpscaleViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        MultiLambda(18, this, d3_2(this, 0)) as () -> UpscaleViewModel,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<TextView>(R.id.tool_title).setText(R.string.helpers_upscale)
    }
}
