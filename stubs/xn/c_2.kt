/* The class xn.c_2: kotlin-reflect's annotation toString lambda: "key=value", arrays by content. */
package xn

object c_2 {
    @JvmField
    val d: (Map.Entry<*, *>) -> CharSequence = { (key, value) ->
        val text = when (value) {
            is BooleanArray -> value.contentToString()
            is CharArray -> value.contentToString()
            is ByteArray -> value.contentToString()
            is ShortArray -> value.contentToString()
            is IntArray -> value.contentToString()
            is FloatArray -> value.contentToString()
            is LongArray -> value.contentToString()
            is DoubleArray -> value.contentToString()
            is Array<*> -> value.contentToString()
            else -> value.toString()
        }
        "$key=$text"
    }
}
