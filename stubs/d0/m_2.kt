/* Stands for the pager's interval content lambda (internal in Compose foundation). */
package d0

class m_2(vararg val args: Any?) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException(f0.e_2.INTERNAL)
}
