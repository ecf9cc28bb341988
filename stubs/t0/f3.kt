/* Stand-in for Material 3's SheetValue (experimental API there),. */
package t0

enum class f3 { Hidden, Expanded, PartiallyExpanded }
