/* Stand-in for Compose's EditCommand (whose EditingBuffer members are internal to compose-ui-text). */
package input

import editing.EditBuffer

/** One edit that an input method asks for. */
fun interface EditCommand {
    fun applyTo(buffer: EditBuffer)
}
