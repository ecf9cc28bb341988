/* Pager lambda: kind 1 = the page count, kind 0 = the current page of the state. */
package f0

class g_2(private val state: e_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 1) state.pageCount() else state.j()
}
