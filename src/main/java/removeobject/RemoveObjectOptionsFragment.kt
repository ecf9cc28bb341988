/*
 * Binds the super-erase switch to the superErase flag of the screen's RemoveObjectViewModel in
 * both directions. It also runs the erase on the shared erase view model, with its button enabled
 * only while a mask is chosen.
 */
package removeobject

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.editor.nav.ObjectEraseViewModel
import app.editor.nav.launchErase
import hx.PreferenceHelper
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.SuperEraseSwitchView
import ixvelio.app.remove.snapbg.screen.home.list.MultiLambda
import kotlinx.coroutines.launch
import lambdas.OwnerProducer
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import sv.RemoveObjectViewModel

/**
 * The removal options of the remove-object screen: the super-erase switch, and erasing the chosen
 * object from the picture.
 */
class RemoveObjectOptionsFragment : Fragment(R.layout.fragment_remove_object_options) {

    /**
     * The provider is built and cast on first access, with no locking.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: RemoveObjectViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        MultiLambda(3, this, OwnerProducer(this, 1)) as () -> RemoveObjectViewModel,
    )
    private val eraseViewModel: ObjectEraseViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val superErase = view.requireViewById<SuperEraseSwitchView>(R.id.remove_object_super_erase)
        val erase = view.requireViewById<View>(R.id.remove_object_erase)
        // A flip writes the flag, and the collector below writes it back to the switch; a
        // StateFlow ignores an equal value, so this does not loop.
        superErase.setOnCheckedChangeListener { _, on -> viewModel.superErase.value = on }
        // Erases without saving.
        erase.setOnClickListener { eraseViewModel.launchErase(save = false) }
        PreferenceHelper.repeatOnStarted(this) {
            launch { viewModel.superErase.collect { superErase.isChecked = it } }
            // Enabled only while the erase state holds a mask, which the picture fragment sets
            // when an object is tapped.
            eraseViewModel.stateFlow.collect { erase.isEnabled = it.maskBitmap != null }
        }
    }
}
