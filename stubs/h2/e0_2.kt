/* String-building statics (h2.e0_2): i = prefix and number, l = three parts joined. */
package h2

object e0_2 {
    @JvmStatic fun i(number: Int, prefix: String): StringBuilder = StringBuilder(prefix).append(number)
    @JvmStatic fun l(first: String?, second: String?, third: String?): String = first + second + third
}
