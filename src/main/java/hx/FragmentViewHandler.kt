/*
 * Callback for a fragment that does one of two things, chosen by kind. Kind 0 registers a result
 * listener and then shows the watermark bottom sheet. Any other kind takes a Boolean and shows or
 * hides the fragment's loading view.
 */
package hx

import android.view.View
import androidx.fragment.app.Fragment
import app.auth.ViewBinderLambda
import pu.FragmentResultCallback
import ql.loadingView
import qt.RemoveWaterMarkBottomSheet

// kind 0 opens the watermark sheet, any other kind toggles the loading view
class FragmentViewHandler(
    private val kind: Int,
    private val fragment: Fragment
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val rootView = value as View
                val fm = fragment.childFragmentManager
                val owner = fragment.viewLifecycleOwner
                val listener = ViewBinderLambda(5)
                val sheet = RemoveWaterMarkBottomSheet()
                // The listener is registered before show so the sheet's result is not missed; it
                // is keyed by the sheet name and scoped to the view lifecycle owner.
                fm.setFragmentResultListener("RemoveWaterMarkBottomSheet", owner, FragmentResultCallback(1, listener))
                sheet.show(fm, null)
            }
            else -> {
                val isLoading = value as Boolean
                val pbLoading = fragment.loadingView()
                // If there is no loading view, nothing changes.
                pbLoading?.visibility = if (isLoading) View.VISIBLE else View.GONE
                return Unit
            }
        }
        return Unit
    }
}
