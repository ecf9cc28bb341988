/* Stands for lifecycle-viewmodel-ktx's ViewModelKt (i = viewModelScope). */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object g1_2 {
    /** LifecycleOwner.lifecycleScope */
    @JvmStatic fun g(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic fun i(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
