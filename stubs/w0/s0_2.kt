/* Stands for Compose's snapshot mutation policies (e = structural equality, c = referential equality). */
package w0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object s0_2 {
    @JvmField val e: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
    @JvmField val c: SnapshotMutationPolicy<Any?> = referentialEqualityPolicy()
}
