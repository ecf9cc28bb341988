/* Stands for the pager's pointer-input block (internal in Compose foundation): j(state, continuation). */
package f0

object j {
    @JvmStatic operator fun invoke(state: e_2, completion: Any?): suspend androidx.compose.ui.input.pointer.PointerInputScope.() -> Unit =
        { throw UnsupportedOperationException(e_2.INTERNAL) }
}
