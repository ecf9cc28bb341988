/* Stands for kotlin-reflect's DeserializedTypeParameterDescriptor: k = its deserialization context, l = its proto. */
package qp

class s_2(@JvmField val k: op.DeserializationContext, @JvmField val l: Any?)
