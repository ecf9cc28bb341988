/*
 * kotlin.LazyThreadSafetyMode under the name its callers use (runtime.TypeTag).
 */
package runtime

object TypeTag {
    @JvmField
    val PUBLICATION: LazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION
}
