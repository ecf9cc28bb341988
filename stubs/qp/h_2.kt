/* Stands for kotlin-reflect's DeserializedClassDescriptor: e = its class proto, l = its deserialization context, n = its type constructor. */
package qp

class h_2(@JvmField val e: ClassProto, @JvmField val l: op.DeserializationContext, @JvmField val n: sp.b0_2.Constructor) {
    /** kotlin-reflect's ProtoBuf.Class: n = its functions (wo.y_2), o = its properties (wo.g0_2). */
    class ClassProto(@JvmField val n: List<Any?>, @JvmField val o: List<Any?>)
}
