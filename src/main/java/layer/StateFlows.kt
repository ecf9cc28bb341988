package layer

import kotlinx.coroutines.flow.MutableStateFlow

/** StateFlow's compareAndSet under the name R8 gave it (DispatchReference's state updates). */
internal fun <T> MutableStateFlow<T>.j(expect: T, update: T): Boolean = compareAndSet(expect, update)
