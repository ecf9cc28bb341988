package passport.template

import com.facebook.appevents.n_2
import ixvelio.app.remove.network.model.CustomResult

class LoadTemplateResultSuspend(private val loader: PassportTemplateLoader) {

    suspend operator fun invoke(): CustomResult<*> {
        // Falls back to the locally configured templates when fetching fails
        return when (val result = n_2.v { FetchTemplatesSuspend(loader)() }) {
            is CustomResult.Success -> result
            is CustomResult.Error -> PassportTemplateLoader.loadTemplates()
        }
    }
}
