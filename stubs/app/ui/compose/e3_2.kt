/* Stands for Material 3's SheetState (an experimental API), held in `state` so callers need no opt-in. */
package app.ui.compose

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class e3_2(@JvmField val state: androidx.compose.material3.SheetState)
