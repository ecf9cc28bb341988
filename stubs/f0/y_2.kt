/* Stands for the pager's measure policy in Compose foundation (internal there): it holds its arguments; only Compose's own pager uses it. */
package f0

class y_2(vararg val args: Any?) : (Any?, Any?) -> Any? { override fun invoke(a: Any?, b: Any?): Any? = throw UnsupportedOperationException(e_2.INTERNAL) }
