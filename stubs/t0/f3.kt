/* Stand-in for Material 3's SheetValue (experimental API there), under R8's name. */
package t0

enum class f3 { Hidden, Expanded, PartiallyExpanded }
