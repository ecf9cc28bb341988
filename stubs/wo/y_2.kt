/* Stands for kotlin-metadata's ProtoBuf.Function (f = its name index). */
package wo

class y_2(@JvmField val f: Int)
