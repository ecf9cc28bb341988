/* Member names of Compose's Modifier that the code of package app.ui calls (j = then). */
package app.ui

import androidx.compose.ui.Modifier

internal fun Modifier.j(other: Modifier): Modifier = then(other)
