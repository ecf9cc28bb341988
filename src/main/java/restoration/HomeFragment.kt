package restoration

import androidx.fragment.app.Fragment

/** The restoration screen's home fragment; it shares its activity's view model (ProviderFunction's last branch gives that owner). */
open class HomeFragment : Fragment()
