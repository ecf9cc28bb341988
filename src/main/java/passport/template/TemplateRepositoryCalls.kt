package passport.template

import app.core.AppContextHolder
import app.network.interceptors.AuthApiService
import app.network.interceptors.apiCallResult
import hx.PreferenceHelper
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.passportmaker.data.PassportTemplate
import java.util.Locale

/** Where the country chosen in the passport maker is kept. */
const val KEY_PASSPORT_COUNTRY = "KEY_PASSPORT_COUNTRY"

/** The country chosen in the passport maker, else the device's (English names, as the country picker lists them). */
fun passportCountry(): String =
    PreferenceHelper.getString(AppContextHolder.getContext(), KEY_PASSPORT_COUNTRY) ?: Locale.getDefault().getDisplayCountry(Locale.US)

/**
 * The passport sizes that the backend offers for the [passportCountry] (an Error when it offers
 * none or can't be reached).
 */
suspend fun AuthApiService.fetchAllTemplate(): CustomResult<List<PassportTemplate>> =
    apiCallResult { getPassportTemplates(passportCountry()) }
