/* Stands for kotlinx.serialization's ReferenceArraySerializer. */
package uq

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer

@Suppress("UNCHECKED_CAST")
class e1_2(kClass: tn.d_2, element: KSerializer<Any?>) :
    KSerializer<Any?> by (ArraySerializer(kClass.k as kotlin.reflect.KClass<Any>, element) as KSerializer<Any?>)
