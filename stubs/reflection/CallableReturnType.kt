/* Stand-in for the return-type computation of kotlin-reflect's KCallableImpl (internal to kotlin-reflect). */
package reflection

import java.lang.reflect.Type

/** The callable whose return type is computed. */
class CallableReturnType(@JvmField val callable: CallableImpl)

/** A callable: its descriptor and its caller. */
class CallableImpl(@JvmField val descriptor: Any?, @JvmField val caller: Caller)

/** How a callable is called on the JVM: its parameter types and return type. */
class Caller(@JvmField val parameterTypes: List<Type>, @JvmField val returnType: Type)
