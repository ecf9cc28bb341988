/* Stands for Material's DefaultTextFieldColors (21 packed colours), handed on to Material 3's by colors(). */
package o0

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class p_2(
    private val textColor: Long, private val disabledTextColor: Long, private val cursorColor: Long, private val errorCursorColor: Long,
    private val focusedIndicatorColor: Long, private val unfocusedIndicatorColor: Long, private val errorIndicatorColor: Long,
    private val disabledIndicatorColor: Long, private val leadingIconColor: Long, private val disabledLeadingIconColor: Long,
    private val errorLeadingIconColor: Long, private val trailingIconColor: Long, private val disabledTrailingIconColor: Long,
    private val errorTrailingIconColor: Long, private val backgroundColor: Long, private val focusedLabelColor: Long,
    private val unfocusedLabelColor: Long, private val disabledLabelColor: Long, private val errorLabelColor: Long,
    private val placeholderColor: Long, private val disabledPlaceholderColor: Long,
) {
    private fun c(v: Long) = Color(v.toULong())

    /**
     * Disabled and error containers, error text and error placeholder are left unset here, so they
     * take Material 3's theme defaults. Material's DefaultTextFieldColors instead uses
     * backgroundColor for the container and textColor for the text in every state.
     */
    @Composable
    fun colors(): TextFieldColors = TextFieldDefaults.colors(
        focusedTextColor = c(textColor), unfocusedTextColor = c(textColor), disabledTextColor = c(disabledTextColor),
        focusedContainerColor = c(backgroundColor), unfocusedContainerColor = c(backgroundColor),
        cursorColor = c(cursorColor), errorCursorColor = c(errorCursorColor),
        focusedIndicatorColor = c(focusedIndicatorColor), unfocusedIndicatorColor = c(unfocusedIndicatorColor),
        errorIndicatorColor = c(errorIndicatorColor), disabledIndicatorColor = c(disabledIndicatorColor),
        focusedLeadingIconColor = c(leadingIconColor), unfocusedLeadingIconColor = c(leadingIconColor),
        disabledLeadingIconColor = c(disabledLeadingIconColor), errorLeadingIconColor = c(errorLeadingIconColor),
        focusedTrailingIconColor = c(trailingIconColor), unfocusedTrailingIconColor = c(trailingIconColor),
        disabledTrailingIconColor = c(disabledTrailingIconColor), errorTrailingIconColor = c(errorTrailingIconColor),
        focusedLabelColor = c(focusedLabelColor), unfocusedLabelColor = c(unfocusedLabelColor),
        disabledLabelColor = c(disabledLabelColor), errorLabelColor = c(errorLabelColor),
        focusedPlaceholderColor = c(placeholderColor), unfocusedPlaceholderColor = c(placeholderColor),
        disabledPlaceholderColor = c(disabledPlaceholderColor),
    )
}
