/*
 * Builds a single Restore button in code, with no layout; each tap starts the "restoration"
 * AI-style job with a null argument on the shared view model.
 */
package restoration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import garrinia.ProviderFunction
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.aistyle.aiStyleJob
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import sv.RemoveObjectViewModel

/** The restoration screen's home part: the Restore button. It shares its activity's view model (ProviderFunction's last branch gives that owner). */
open class HomeFragment : Fragment() {
    /**
     * The unchecked cast gives activityViewModel its owner producer.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: RemoveObjectViewModel by activityViewModel(ownerProducer = ProviderFunction(this, -1) as () -> ViewModelStoreOwner)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).apply {
            setText(R.string.ai_style_restore)
            // Each tap calls transform again, so repeated taps start it repeatedly.
            setOnClickListener { viewModel.aiStyleJob("restoration").transform(null) }
        }
}
