package viewscope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The coroutine scope tied to a view (AbstractBarcodeWriter.getViewScope); cancelled on detach. */
class ViewCoroutineScope(override val coroutineContext: CoroutineContext) : CoroutineScope
