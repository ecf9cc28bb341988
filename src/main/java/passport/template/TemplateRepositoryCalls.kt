package passport.template

import app.network.interceptors.AnalyticsTracker
import app.network.interceptors.apiCallResult
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.passportmaker.data.PassportTemplate

/** The passport sizes that the backend offers (an Error when it offers none or can't be reached). */
suspend fun AnalyticsTracker.fetchAllTemplate(): CustomResult<List<PassportTemplate>> =
    apiCallResult { getPassportTemplates() }
