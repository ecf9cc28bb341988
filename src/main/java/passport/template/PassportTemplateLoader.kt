/*
 * Supplies passport templates as a success result, preferring remote config and falling back to a
 * bundled raw resource, both parsed by the shared Gson into one list type.
 */
package passport.template

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.AppConfig
import core.PassportTemplatesTypeToken
import app.network.interceptors.AuthApiService
import ixvelio.app.remove.R
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.network.model.CustomResult
import util.readRawText

class PassportTemplateLoader(val repository: AuthApiService) {

    companion object {

        // Templates from remote config, or the bundled raw resource when those are missing or empty
        fun loadTemplates(): CustomResult.Success<List<*>> {
            val gson = AppConfig.gson
            val passportTemplates = PassportTemplatesTypeToken().type
            val templates = try {
                val templateStr = FirebaseRemoteConfig.getInstance().getString("KEY_PASSPORT_MAKER_HOME_TEMPLATE")
                val parsed = gson.fromJson<List<*>>(templateStr, passportTemplates)

                // A null parse trips the !! and an empty list throws, so both land in the catch
                // with any parse error.
                parsed!!.takeIf { it.isNotEmpty() } ?: throw IllegalStateException("Empty Template")
            } catch (e: Exception) {
                val passportTemplateJson =
                    IxveLioApplication.getInstance().resources.readRawText(R.raw.passport_maker_templates)
                // This fallback parse sits outside the try, so its failure propagates to the
                // caller.
                gson.fromJson<List<*>>(passportTemplateJson, passportTemplates)
            }

            return CustomResult.Success(templates)
        }
    }
}
