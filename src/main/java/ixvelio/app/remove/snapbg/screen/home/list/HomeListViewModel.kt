package ixvelio.app.remove.snapbg.screen.home.list

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.editor.PremiumViewModel
import app.network.interceptors.AuthApiService
import data.ImageHelper
import data.NetworkClient
import ixvelio.app.remove.snapbg.data.SnapBGHomeTemplateCategory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import project.ExportUseCase

/** A feature view model on the shared premium base; Koin builds it with these dependencies. */
class HomeListViewModel(
    private val exportUseCase: ExportUseCase,
    appPreferences: ImageHelper,
    networkClient: NetworkClient,
    context: Context,
    private val analyticsTracker: AuthApiService,
) : PremiumViewModel(appPreferences, networkClient, context, analyticsTracker) {

    /** The template catalogue by category (given as an argument, or loaded from the backend). */
    val categories = MutableStateFlow<List<SnapBGHomeTemplateCategory>>(emptyList())

    /** Loads the catalogue from the backend unless categories are already there. */
    fun load() {
        if (categories.value.isNotEmpty()) return
        viewModelScope.launch {
            val response = runCatching { analyticsTracker.getTemplateCategories() }.getOrNull()
            response?.body()?.takeIf { response.isSuccessful }?.let { categories.value = it }
        }
    }
}
