/* Compose statics (r9.a_2). */
package r9

import androidx.compose.runtime.Composer

object a_2 {
    /** Stores the compound key hash and sets it on the current node (Layout's key-hash step; block is ComposeUiNode.SetCompositeKeyHash). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun n(hash: Int, composer: Composer, value: Int, block: Any) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block as Any.(Int) -> Unit)
    }
}
