package countrypicker

/** The picker sheet's LaunchedEffect(Unit) block (kind 2); it has no work of its own once the sheet shows. */
class PickerOpenedEffect(private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
