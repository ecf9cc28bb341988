package countrypicker

/** Kind 0: the picker sheet was dismissed without a pick; the callback gets null. */
class PickerDismissAction(private val kind: Int, private val onCountrySelected: (Any?) -> Unit) : () -> Unit {
    override fun invoke() = onCountrySelected(null)
}
