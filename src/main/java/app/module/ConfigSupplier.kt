/*
 * Maps an integer kind to one configuration value, computed anew on each invoke call, since this
 * class keeps no state beyond the kind. Three branches parse JSON with AppConfig.gson, and the
 * others go through ConfigReader.read. Parse failures fall back to an empty list or to default
 * services, and most read results fall back to a default-constructed config.
 */
package app.module

import availability.ServiceAvailability
import app.billing.n_2
import config.AppConfig
import config.ServicesTypeToken
import config.PremiumPlanIdsTypeToken
import app.remove.model.ServiceCatalogue as DefaultServices
import mapping.ServiceMapper
import config.AppConfig as ConfigReader

import ixvelio.app.remove.data.ServiceConfig
import ixvelio.app.remove.data.SubscriptionConfig
import ixvelio.app.remove.passportmaker.data.PassportMakerEditorConfig
import ixvelio.app.remove.passportmaker.data.PassportMakerHomeConfig
import ixvelio.app.remove.passportmaker.data.PassportMakerPreviewConfig
import ixvelio.app.remove.snapbg.data.GarriNiaConfig
import ixvelio.app.remove.snapbg.data.SnapBGHomeConfig

/** Supplies one remote-config value, selected by [configKind]. */
class ConfigSupplier(
    @JvmField val configKind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Kind 0 yields null and kinds 1 to 8 each have their own branch; any other value,
        // including negatives and 9 or more, falls to the passport-maker editor config.
        return when (configKind) {
            0x0 -> null
            0x1 -> AppConfig.loadConfig()
            // If fromJson returns null, the cast to List throws and is caught, so malformed JSON,
            // null and non-list results all become an empty list.
            0x2 -> try {
                val type = PremiumPlanIdsTypeToken().type
                val premiumPlansKey = n_2.t().e("PREMIUM_PLANS")
                AppConfig.gson.fromJson<Any>(
                    premiumPlansKey, type
                ) as List<*>
            } catch (e: Exception) {
                emptyList<Any>()
            }
            // Unlike the branches for kinds 5 and up, a null from read is returned unchanged here.
            0x3 -> ConfigReader.read(SubscriptionConfig::class.java, "SUBSCRIPTION_CONFIG")
            0x4 -> {
                try {
                    val type = ServicesTypeToken().type
                    val key = n_2.t().e("SERVICES_CONFIG_V2")
                    // The element type is unchecked, so a wrong element type only fails when
                    // filter reads it, which still happens inside the try.
                    val services = AppConfig.gson.fromJson<Any>(key, type) as Iterable<ServiceConfig>
                    // Only enabled services that are available on this device; an empty result falls back to the defaults
                    services.filter { it.isEnabled }.map { ServiceMapper.toService(it) }
                        .filter { ServiceAvailability.isAvailable(it.service) }
                        .ifEmpty { throw IllegalStateException("Services must not empty!") }
                } catch (e: Exception) {
                    // Reached on parse failures and on the empty-result exception, so a config
                    // whose services are all disabled or unavailable also gives the defaults.
                    DefaultServices.services()
                }
            }

            // A null from read is replaced by a default config, so this branch and the ones below
            // never return null.
            0x5 -> ConfigReader.read(GarriNiaConfig::class.java, "KEY_SNAP_BG_EDITOR_CONFIG")
                ?: GarriNiaConfig()

            0x6 -> ConfigReader.read(SnapBGHomeConfig::class.java, "SNAP_BG_HOME_CONFIG")
                ?: SnapBGHomeConfig()

            0x7 -> ConfigReader.read(PassportMakerPreviewConfig::class.java, "KEY_PASSPORT_MAKER_PREVIEW_CONFIG")
                ?: PassportMakerPreviewConfig()

            0x8 -> ConfigReader.read(PassportMakerHomeConfig::class.java, "KEY_PASSPORT_MAKER_HOME_CONFIG")
                ?: PassportMakerHomeConfig()

            else -> ConfigReader.read(PassportMakerEditorConfig::class.java, "KEY_PASSPORT_MAKER_EDITOR_CONFIG")
                ?: PassportMakerEditorConfig()
        }
    }

}
