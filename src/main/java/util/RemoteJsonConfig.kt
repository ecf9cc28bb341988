package util

import config.AppConfig

/** Reads a setting of the remote configuration stored as JSON. */
object RemoteJsonConfig {

    /** The JSON value of [key] as a [clazz], or null when it is missing or does not parse. */
    fun <T> getConfig(clazz: Class<T>, key: String): T? = AppConfig.read(clazz, key)

    /** The JSON value of [key] as a [clazz] (getConfig under the name other callers use). */
    fun <T> read(clazz: Class<T>, key: String): T? = getConfig(clazz, key)

    /** The same as [getConfig] (the home's name). */
    fun <T> get(clazz: Class<T>, key: String): T? = getConfig(clazz, key)
}
