/* Stands for kotlinx.serialization's map serializers (kind 0 HashMap, 1 LinkedHashMap). */
package uq

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class f0_2(key: KSerializer<Any?>, value: KSerializer<Any?>, kind: Int) :
    KSerializer<Any?> by (MapSerializer(key, value) as KSerializer<Any?>)
