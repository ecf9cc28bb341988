/* Stands for kotlin-reflect's FunctionInvokeDescriptor: the invoke() of a function class (W0 = initialize, v = operator). */
package ao

class g_2(@JvmField val owner: c_2, original: Any?, kind: Int, @JvmField val isSuspend: Boolean) : co.s_2("invoke", "") {
    @JvmField var v: Boolean = false
    @JvmField var returnType: sp.b0_2? = null

    fun W0(receiver: Any?, dispatchReceiver: Any?, contextReceivers: List<Any?>, typeParameters: List<Any?>, returnType: sp.b0_2,
           modality: Int, visibility: Any?) {
        container = owner
        valueParameters = typeParameters
        this.returnType = returnType
    }
}
