/* Stands for kotlinx.serialization's TripleSerializer. */
package uq

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.TripleSerializer

@Suppress("UNCHECKED_CAST")
class m1_2(a: KSerializer<Any?>, b: KSerializer<Any?>, c: KSerializer<Any?>) :
    KSerializer<Any?> by (TripleSerializer(a, b, c) as KSerializer<Any?>)
