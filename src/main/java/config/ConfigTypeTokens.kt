package config

import com.google.gson.reflect.TypeToken
import ixvelio.app.remove.data.ServiceConfig

/** The Gson type of the premium plans' product ids (PREMIUM_PLANS). */
class PremiumPlanIdsTypeToken : TypeToken<List<String>>()

/** The Gson type of the services config (SERVICES_CONFIG_V2). */
class ServicesTypeToken : TypeToken<List<ServiceConfig>>()
