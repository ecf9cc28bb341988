/* Names for FocusRequester's Default (b) and Cancel (c) that the code of package layer reads as FocusRequester.b / FocusRequester.c. */
package layer

import androidx.compose.ui.focus.FocusRequester

internal val FocusRequester.Companion.b: FocusRequester get() = FocusRequester.Default
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
internal val FocusRequester.Companion.c: FocusRequester get() = FocusRequester.Cancel
