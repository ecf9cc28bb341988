/* Stands for Material 3's coroutine body that half-opens a sheet (sheetState.partialExpand()). */
package t0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class b2_2(private val sheetState: e3_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.partialExpand()
    }
}
