/* Stands for the Facebook SDK's ModelManager.TaskHandler model (a use case, b asset uri, c rules uri, d version, e thresholds). */
package ec

class d_2(@JvmField val a: String, @JvmField val b: String, @JvmField val c: String?, @JvmField val d: Int, @JvmField val e: FloatArray?)
