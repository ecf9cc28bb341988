/*
 * Stand-in for the AdColony SDK's JSON object wrapper (AdColony is discontinued and not served): a
 * JSONObject, read and written under its own lock.
 */
package app.ads.container

import org.json.JSONObject

/** A JSON object of AdColony's messages. */
class JsonWrapper(@JvmField val json: JSONObject = JSONObject()) {
    /** The JSON object under its shrunk name (AppHelpers' helpers read it as a). */
    val a: JSONObject get() = json

    fun stringValue(key: String): String = synchronized(json) { json.optString(key) }

    fun intValue(key: String): Int = synchronized(json) { json.optInt(key) }

    fun booleanValue(key: String): Boolean = synchronized(json) { json.optBoolean(key) }

    override fun toString(): String = synchronized(json) { json.toString() }
}
