/*
 * Stand-in for Material 3's SheetState (its anchored-drag state is internal to material3), under its
 * name: the sheet's value and the anchored-drag state (c) whose d is confirmValueChange.
 */
package t0

class e3_2(confirmValueChange: (f3) -> Boolean = { true }, initialValue: f3 = f3.Hidden) {
    @JvmField
    val c = Anchored(confirmValueChange)

    @Volatile
    var currentValue: f3 = initialValue
        private set

    /** Settles the sheet half open (partialExpand). */
    suspend fun partialExpand() {
        currentValue = f3.PartiallyExpanded
    }

    /** AnchoredDraggableState; d is its confirmValueChange. */
    class Anchored(@JvmField val d: Any)
}
