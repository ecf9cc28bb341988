/* Material 3's SheetState as the decompiled ModalBottomSheet content names it: the same class as its shrunk name e3_2. */
package app.ui.compose

typealias SheetState = e3_2
