package countrypicker

/** Kind 0: the selector sheet was dismissed; the callback gets the device's country. */
class SelectorDismissAction(
    private val kind: Int,
    private val displayCountry: String,
    private val onCountrySelected: (Any?) -> Unit
) : () -> Unit {
    override fun invoke() = onCountrySelected(displayCountry)
}
