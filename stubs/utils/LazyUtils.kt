/*
 * kotlin.lazy(mode, initializer) under the name its callers use (utils.LazyUtils.lazy).
 */
package utils

object LazyUtils {
    @JvmStatic
    fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)
}
