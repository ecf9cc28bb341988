/*
 * kotlin.LazyThreadSafetyMode under the name the decompiled Java imports (runtime.TypeTag).
 */
package runtime

object TypeTag {
    @JvmField
    val PUBLICATION: LazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION
}
