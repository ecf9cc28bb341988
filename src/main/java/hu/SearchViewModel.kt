package hu

import android.content.Context
import app.editor.PremiumViewModel
import app.network.interceptors.AnalyticsTracker
import data.AppPreferences
import data.NetworkClient
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.passportmaker.data.PassportTemplate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import passport.template.LoadTemplateResultSuspend
import passport.template.PassportTemplateLoader

/**
 * The passport maker home: the passport photo sizes (templates) to choose from, as
 * [PassportTemplateLoader] finds them (the backend, else Remote Config, else the bundled list).
 * Koin builds it with these dependencies.
 */
class SearchViewModel(
    private val templateLoader: PassportTemplateLoader,
    appPreferences: AppPreferences,
    networkClient: NetworkClient,
    context: Context,
    analyticsTracker: AnalyticsTracker,
) : PremiumViewModel(appPreferences, networkClient, context, analyticsTracker) {

    private val templateList = MutableStateFlow<List<PassportTemplate>>(emptyList())

    /** The sizes to choose from; empty until they are loaded. */
    val templates: StateFlow<List<PassportTemplate>> = templateList.asStateFlow()

    /** The country chosen in the country picker (null: none yet). */
    val selectedCountry = MutableStateFlow<String?>(null)

    fun onCountrySelected(country: String) {
        selectedCountry.value = country
    }

    /** Shows or hides the screen's loading state. */
    fun setLoading(loading: Boolean) {
        setProcessing(loading)
    }

    /** Loads the sizes. */
    suspend fun loadTemplates() {
        val result = LoadTemplateResultSuspend(templateLoader)()
        if (result is CustomResult.Success) {
            templateList.value = (result.data as? List<*>).orEmpty().filterIsInstance<PassportTemplate>()
        }
    }
}
