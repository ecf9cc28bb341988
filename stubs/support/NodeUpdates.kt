/* Compose's Layout key-hash step under the name its callers use (support.NodeUpdates); it hands on to r9.a_2.n. */
package support

import androidx.compose.runtime.Composer

object NodeUpdates {
    /** Stores the compound key hash and sets it on the current node with [block] (ComposeUiNode.SetCompositeKeyHash). */
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, block: Any) = r9.a_2.n(hash, composer, value, block)
}
