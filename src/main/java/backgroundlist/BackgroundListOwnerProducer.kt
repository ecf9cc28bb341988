package backgroundlist

import androidx.fragment.app.Fragment

/**
 * The owner producer of the background list's view models: invoked, it gives the fragment's activity
 * (for the view model the screens share); owner is the fragment itself (for its own view model).
 */
class BackgroundListOwnerProducer(@JvmField val owner: Fragment) : () -> Any? {
    override fun invoke(): Any? = owner.requireActivity()
}
