/* Stands for kotlin-reflect's ByteValue (a constant). */
package gp

class d_2(value: Byte) : g_2(value)
