/* Stands for Compose's KeyboardOptions (a capitalization, b auto-correct, c keyboard type; ime action as its int), handed on by options(). */
package j0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

class h1_2(@JvmField val a: Int, @JvmField val b: Boolean?, @JvmField val c: Int, private val imeAction: Int, platformImeOptions: Any?,
           hintLocales: Any?) {
    /**
     * platformImeOptions and hintLocales are dropped, so the KeyboardOptions built here never gets
     * them.
     */
    fun options() = KeyboardOptions(
        capitalization = listOf(KeyboardCapitalization.None, KeyboardCapitalization.Characters, KeyboardCapitalization.Words,
            KeyboardCapitalization.Sentences).firstOrNull { it.hashCode() == a } ?: KeyboardCapitalization.None,
        autoCorrectEnabled = b,
        keyboardType = listOf(KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
            KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal)
            .firstOrNull { it.hashCode() == c } ?: KeyboardType.Unspecified,
        imeAction = listOf(ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous,
            ImeAction.Next, ImeAction.Done).firstOrNull { it.hashCode() == imeAction } ?: ImeAction.Unspecified,
    )

    companion object {
        /** KeyboardOptions.Default */
        @JvmField val g = h1_2(KeyboardOptions.Default.capitalization.hashCode(), null, KeyboardOptions.Default.keyboardType.hashCode(),
            KeyboardOptions.Default.imeAction.hashCode(), null, null)
    }
}
