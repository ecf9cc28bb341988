/* Stand-in for the AdColony SDK's bounded stream (AdColony is discontinued and not served). */
package app.io

import java.io.InputStream

/** Reads at most limit bytes of source. */
class BoundedInputStream : InputStream() {
    @JvmField
    var source: InputStream? = null

    @JvmField
    var limit: Int = 0

    private var read = 0

    override fun read(): Int {
        if (read >= limit) return -1
        val b = source!!.read()
        if (b >= 0) read++
        return b
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        if (read >= limit) return -1
        val n = source!!.read(b, off, minOf(len, limit - read))
        if (n > 0) read += n
        return n
    }

    override fun available(): Int = minOf(source!!.available(), limit - read)

    override fun close() {
        source?.close()
    }
}
