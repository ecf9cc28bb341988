/* Material 3's SheetState as the ModalBottomSheet content names it: the same class as e3_2. */
package app.ui.compose

typealias SheetState = e3_2
