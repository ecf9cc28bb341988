/* The text-field state that Compose's EditProcessor keeps: Compose's TextFieldValue. */
package input

typealias EditState = androidx.compose.ui.text.input.TextFieldValue
