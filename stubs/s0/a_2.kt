/* Stands for Compose material ripple's AndroidRippleIndicationInstance (j = its invalidate tick, internal there). */
package s0

import androidx.compose.runtime.MutableState

class a_2(@JvmField val j: MutableState<Boolean>)
