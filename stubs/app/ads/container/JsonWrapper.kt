/*
 * Stand-in for the AdColony SDK's JSON object wrapper (AdColony is discontinued and not served): a
 * JSONObject, read and written under its own lock.
 */
package app.ads.container

import org.json.JSONObject

/** A JSON object of AdColony's messages. */
class JsonWrapper(@JvmField val json: JSONObject = JSONObject()) {
    /** The object that a JSON text holds; a JSONException when it holds none. */
    constructor(text: String) : this(JSONObject(text))

    /** The JSON object (AppHelpers' helpers read it as a). */
    val a: JSONObject get() = json

    /** Puts a string (b) or an int (f) under key. */
    fun b(key: String, value: String?) {
        synchronized(json) { json.put(key, value) }
    }

    fun f(key: String, value: Int) {
        synchronized(json) { json.put(key, value) }
    }

    fun stringValue(key: String): String = synchronized(json) { json.optString(key) }

    fun intValue(key: String): Int = synchronized(json) { json.optInt(key) }

    fun booleanValue(key: String): Boolean = synchronized(json) { json.optBoolean(key) }

    override fun toString(): String = synchronized(json) { json.toString() }
}
