/*
 * Sets an image's accessibility semantics when it is handed a semantics receiver.
 */
package commonblocks

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

/** Kind 3: an image's semantics (its description, role Image). */
class SemanticsBlock(private val description: String, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        // The receiver must be a SemanticsPropertyReceiver; anything else makes this cast throw
        // ClassCastException.
        val semantics = receiver as SemanticsPropertyReceiver
        semantics.contentDescription = description
        semantics.role = Role.Image
    }
}
