/* Stands for a merged state reader lambda (StateSetterLambda mode 3): gives the state's value. */
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.MutableState

class b0_2(private val state: MutableState<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
