/* Stand-in for the JSON writer a kotlin-reflect naming holder is made with (a library internal). */
package naming

/** Text written so far. */
class StringSink {
    @JvmField
    val text = StringBuilder()
}
