package restoration

import androidx.fragment.app.Fragment

/** A fragment of the restoration screen; it shares its activity's view model (ProviderFunction kind 28 gives that owner). */
open class RestorationFragment : Fragment()
