/*
 * Stand-in for the AdColony SDK's JSON holder (AdColony is discontinued and not served): kind 11 holds
 * a JSON array; a holder made from a value holds that value (e.g. a JsonWrapper reply).
 */
package app.common

import org.json.JSONArray

/** A JSON array or other JSON value of AdColony's messages. */
class JsonArrayWrapper {
    @JvmField
    var value: Any?

    /** Kind 11: an empty JSON array. */
    constructor(kind: Int) {
        value = if (kind == 11) JSONArray() else null
    }

    /** Appends a string to the held JSON array. */
    fun add(item: String) {
        (value as JSONArray).put(item)
    }

    /** Holds the value. */
    constructor(value: Any?, wrap: Boolean) {
        this.value = value
    }

    /** Holds a JSON array. */
    constructor(array: JSONArray) : this(array, false)

    /** The held JSON array. */
    val a: JSONArray get() = value as JSONArray

    /** The held value under its other short name. */
    val b: Any? get() = value

    /** The string at [index] of the held array; null where there is none. */
    fun E(index: Int): String? = synchronized(value!!) { (value as JSONArray).optString(index, null) }
}
