/* Stands for Compose's focus owner: the FocusManager (a(kind, force, refresh) = clearFocus(force), see app/auth/FocusOwnerCalls.kt). */
package androidx.compose.ui.focus

typealias b_2 = FocusManager
