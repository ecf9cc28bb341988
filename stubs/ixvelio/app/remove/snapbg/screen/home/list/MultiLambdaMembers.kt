/*
 * Members of real Compose classes under the names MultiLambda calls them by. Each hands on to the
 * real member.
 */
package ixvelio.app.remove.snapbg.screen.home.list

import androidx.compose.runtime.MutableFloatState

/** MutableFloatState.floatValue = value. */
internal fun MutableFloatState.m(value: Float) {
    floatValue = value
}
