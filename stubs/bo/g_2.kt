/* Stands for the pager's item-provider lambda (kind 9; internal in Compose foundation). */
package bo

class g_2(vararg val args: Any?) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException(f0.e_2.INTERNAL)
}
