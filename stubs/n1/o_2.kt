/* Stands for Compose ui's FocusRequester (its Default and Cancel are b and c: see stubs/layer/FocusRequesterMembers.kt). */
package n1

typealias o_2 = androidx.compose.ui.focus.FocusRequester
