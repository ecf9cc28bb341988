/*
 * Stands for the Facebook SDK's InstrumentData (facebook-core is not in the build): a crash, ANR
 * or analysis report: a = its file name, b = its type, c = feature names, d = app version,
 * e = reason, f = call stack, g = timestamp in seconds.
 */
package kc

import org.json.JSONArray

class d_2 {
    @JvmField var a: String? = null
    @JvmField var b: b_2? = null
    @JvmField var c: JSONArray? = null
    @JvmField var d: String? = null
    @JvmField var e: String? = null
    @JvmField var f: String? = null
    @JvmField var g: Long? = null
}
