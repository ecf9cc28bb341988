package layer

import kotlinx.coroutines.flow.MutableStateFlow

/** MutableStateFlow's compareAndSet under the short name j (DispatchReference's state updates). */
internal fun <T> MutableStateFlow<T>.j(expect: T, update: T): Boolean = compareAndSet(expect, update)
