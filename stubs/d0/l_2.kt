/* Stands for a property reference (PropertyReference0Impl) to a State's value: get() reads it. */
package d0

import androidx.compose.runtime.State

class l_2(kind: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
    kotlin.jvm.internal.PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = (boundReceiver as State<*>).value
}
