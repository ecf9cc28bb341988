/*
 * Shrunk member names of real Compose classes, as MultiLambda calls them (R8 renamed the members, not
 * only the classes). Each hands on to the real member.
 */
package ixvelio.app.remove.snapbg.screen.home.list

import androidx.compose.runtime.MutableFloatState

/** MutableFloatState.floatValue = value. */
internal fun MutableFloatState.m(value: Float) {
    floatValue = value
}
