package ixvelio.app.remove.passportmaker.screen.home

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.core.AppContextHolder
import app.editor.PremiumViewModel
import app.network.interceptors.AuthApiService
import data.ImageHelper
import data.NetworkClient
import hx.PreferenceHelper
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.passportmaker.data.PassportTemplate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import passport.template.KEY_PASSPORT_COUNTRY
import passport.template.LoadTemplateResultSuspend
import passport.template.PassportTemplateLoader

/**
 * The passport maker home: the passport photo sizes (templates) to choose from, as
 * [PassportTemplateLoader] finds them (the backend's for the chosen country, else Remote Config,
 * else the bundled list).
 * Koin builds it with these dependencies.
 */
class PassportMakerHomeViewModel(
    private val templateLoader: PassportTemplateLoader,
    appPreferences: ImageHelper,
    networkClient: NetworkClient,
    context: Context,
    analyticsTracker: AuthApiService,
) : PremiumViewModel(appPreferences, networkClient, context, analyticsTracker) {

    private val templateList = MutableStateFlow<List<PassportTemplate>>(emptyList())

    /** The sizes to choose from; empty until they are loaded. */
    val templates: StateFlow<List<PassportTemplate>> = templateList.asStateFlow()

    /** The country chosen in the country picker (null: none yet), kept for the next visits. */
    val selectedCountry = MutableStateFlow(PreferenceHelper.getString(AppContextHolder.getContext(), KEY_PASSPORT_COUNTRY))

    /** Keeps the chosen [country] and loads its sizes. */
    fun onCountrySelected(country: String) {
        selectedCountry.value = country
        PreferenceHelper.putString(AppContextHolder.getContext(), KEY_PASSPORT_COUNTRY, country)
        viewModelScope.launch(Dispatchers.IO) { loadTemplates() }
    }

    /** Shows or hides the screen's loading state. */
    fun setLoading(loading: Boolean) {
        setProcessing(loading)
    }

    /** Loads the sizes of the chosen country (else the device's). */
    suspend fun loadTemplates() {
        val result = LoadTemplateResultSuspend(templateLoader)()
        if (result is CustomResult.Success) {
            templateList.value = (result.data as? List<*>).orEmpty().filterIsInstance<PassportTemplate>()
        }
    }
}
