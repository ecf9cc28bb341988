package lambdas

import androidx.fragment.app.Fragment

/**
 * The owner producer of a fragment's Koin view model (the `ownerProducer` of `by viewModel()` and
 * `by activityViewModel()`): kind 0 gives the fragment itself, kind 1 its activity.
 */
class OwnerProducer(@JvmField val fragment: Fragment, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 1) fragment.requireActivity() else fragment
}
