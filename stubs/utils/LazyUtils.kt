/*
 * kotlin.lazy(mode, initializer) under the name the decompiled Java calls (utils.LazyUtils.lazy).
 */
package utils

object LazyUtils {
    @JvmStatic
    fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)
}
