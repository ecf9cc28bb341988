/*
 * Builds a composable header from a drawable resource id and a string: a row filling all available
 * space centers the image and the text both horizontally and vertically, with fixed spacing
 * between them.
 */
package app.auth

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.TextPrimaryColor

// Icon followed by a label, centered in a row
internal fun headerContent(
    iconResId: Int,
    text: String
): @Composable () -> Unit = {
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image gets a null content description, so accessibility services skip it and rely on
        // the text that follows.
        Image(painter = painterResource(iconResId), contentDescription = null)
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = text,
            color = TextPrimaryColor,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
