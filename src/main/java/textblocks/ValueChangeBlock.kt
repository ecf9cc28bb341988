package textblocks

/** Kind 1: hands a text field's new value to the callback. */
class ValueChangeBlock(private val kind: Int, private val onValueChange: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) = onValueChange(value)
}
