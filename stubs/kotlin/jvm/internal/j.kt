/*
 * Stands for kotlin.jvm.internal.FunctionReferenceImpl as the app's merged references call it: the
 * arguments come as (arity, flags, owner, receiver, name, signature).
 */
package kotlin.jvm.internal

abstract class j(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags)
