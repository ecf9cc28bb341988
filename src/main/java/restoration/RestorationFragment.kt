/*
 * Builds in code a row holding the "before" photo of the "restoration" AI-style job, at 72 dp
 * square, with a caption beside it.
 */
package restoration

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import garrinia.ProviderFunction
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.aistyle.aiStyleJob
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import sv.RemoveObjectViewModel

/** The restoration screen's result part: the photo before it was restored. It shares its activity's view model (ProviderFunction kind 28 gives that owner). */
open class RestorationFragment : Fragment() {
    /**
     * The unchecked cast gives activityViewModel its owner producer.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: RemoveObjectViewModel by activityViewModel(ownerProducer = ProviderFunction(this, 28) as () -> ViewModelStoreOwner)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Converts 72 dp to pixels; at a density of 2.0 this is 144 px.
        val size = (72 * resources.displayMetrics.density).toInt()
        return LinearLayout(inflater.context).apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(ImageView(context).apply {
                contentDescription = getString(R.string.ai_style_before)
                // The photo is read once, when the view is made, and is not observed, so later
                // changes show only when the view is created again.
                setImageBitmap(viewModel.aiStyleJob("restoration").state.value.photo)
            }, LinearLayout.LayoutParams(size, size))
            addView(TextView(context).apply { setText(R.string.ai_style_before) })
        }
    }
}
