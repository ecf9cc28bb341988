package app.auth

import androidx.compose.ui.focus.FocusManager

/** The focus owner's shrunk clearFocus (ActionRunner kind 0): a(kind, force, refresh) clears the focus. */
internal fun FocusManager.a(kind: Int, force: Boolean, refresh: Boolean) = clearFocus(force)
