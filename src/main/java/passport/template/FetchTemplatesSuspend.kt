/*
 * Returns the loader's repository fetchAllTemplate result as is, with no fallback.
 */
package passport.template

import ixvelio.app.remove.network.model.CustomResult

class FetchTemplatesSuspend(private val loader: PassportTemplateLoader) {

    suspend operator fun invoke(): CustomResult<*> {
        return loader.repository.fetchAllTemplate()
    }
}
