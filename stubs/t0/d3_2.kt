/*
 * A merged lambda (in a Material 3 package) holding one value (e). Kind 11 is
 * kotlin-reflect's parameterized type arguments of a KTypeImpl (e is the MultiLambda whose receiver it
 * is); any other kind gives e itself, as a `{ this }` owner producer does.
 */
package t0

import ixvelio.app.remove.snapbg.screen.home.list.MultiLambda
import java.lang.reflect.ParameterizedType

class d3_2(@JvmField val e: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        11 -> {
            val type = ((e as MultiLambda).receiver as wn.f1_2).javaType
            (type as ParameterizedType).actualTypeArguments.toList()
        }
        else -> e
    }
}
