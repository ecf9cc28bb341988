/* Stands for kotlinx.serialization's collection serializers (kind 0 ArrayList, 1 HashSet, 2 LinkedHashSet). */
package uq

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer

@Suppress("UNCHECKED_CAST")
class c_2(element: KSerializer<Any?>, kind: Int) :
    KSerializer<Any?> by ((if (kind == 0) ListSerializer(element) else SetSerializer(element)) as KSerializer<Any?>)
