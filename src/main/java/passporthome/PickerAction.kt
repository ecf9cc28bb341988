package passporthome

/** The answer of a photo access request: kind 0 runs [action] once the app may read photos. */
class PickerAction(private val action: () -> Unit, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        when (kind) {
            0 -> if (granted) action()
            else -> throw IllegalArgumentException("Unknown picker action kind $kind")
        }
    }
}
