/*
 * Stands for Compose's DragAndDropEvent (b = the platform DragEvent) and the text field
 * selection manager's mouse observer (b = the manager; w = update the selection), merged in one class.
 */
package f4

class i_2(@JvmField val b: Any?) {
    /** Asks the manager for the selection at [position] (a packed Offset) of [value]. */
    fun w(value: n0.m0_2.Value, position: Long, isStartOfSelection: Boolean, adjustment: n0.p_2) {
        val manager = b as n0.m0_2
        manager.value = value
        manager.selection = Triple(position, isStartOfSelection, adjustment)
    }
}
