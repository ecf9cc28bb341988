package app.module

import config.AppConfig
import ixvelio.app.remove.data.DailyLimitUsageConfig

/** Supplies a remote configuration value for a `by lazy`, selected by [kind]. */
class ConfigFactory<T>(private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        1 -> AppConfig.read(DailyLimitUsageConfig::class.java, "DAILY_LIMIT_USAGE_CONFIG") ?: DailyLimitUsageConfig()
        else -> throw IllegalArgumentException("No configuration of kind $kind")
    } as T
}
