package app.ads.container

/** Ends the toString of a small value type: the last field's value and the closing text. */
object ToStringHelper {
    @JvmStatic
    fun finish(builder: StringBuilder, value: Int, end: String): String = builder.append(value).append(end).toString()
}
