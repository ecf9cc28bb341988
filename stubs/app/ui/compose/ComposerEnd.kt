/* ComposerImpl's end(isNode) as the code of this package calls it on a Composer: ends a node (true) or a replace group (false). */
package app.ui.compose

import androidx.compose.runtime.Composer

internal fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
