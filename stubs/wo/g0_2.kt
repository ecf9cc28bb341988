/* Stands for kotlin-metadata's ProtoBuf.Property (f = its name index). */
package wo

class g0_2(@JvmField val f: Int)
