/* Stands for the pager's semantics block in Compose foundation (internal there): it holds its arguments; only Compose's own pager uses it. */
package f0

class s_2(vararg val args: Any?) : (Any?) -> Unit { override fun invoke(a: Any?): Unit = throw UnsupportedOperationException(e_2.INTERNAL) }
