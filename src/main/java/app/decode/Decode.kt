package app.decode

import android.graphics.ImageDecoder
import android.content.Context
import java.io.Closeable
import java.io.File
import java.nio.ByteBuffer
import kotlin.jvm.internal.b0_2
import kotlin.jvm.internal.w_2
import okio.BufferedSource
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.ForwardingSource

/** The animated-image header signatures (hidden constants: each holds its own name). */
object Signatures {
    @JvmField
    val PRIMARY: ByteString = "PRIMARY".encodeUtf8()

    @JvmField
    val SECONDARY: ByteString = "SECONDARY".encodeUtf8()
}

/** The bytes of an image source, read as they are needed. */
class SourceBytes(val source: BufferedSource) {
    fun matches(offset: Long, bytes: ByteString): Boolean = source.rangeEquals(offset, bytes)
}

/** An image to decode: its bytes and the cache directory for what must be written to a file. */
open class DecodeSource(private val bytes: BufferedSource, val cacheDirectory: () -> File) : Closeable {
    fun source() = SourceBytes(bytes)

    override fun close() = bytes.close()
}

/** A source made from other bytes (e.g. a buffered copy) with its cache directory. */
class WrappedSource(bytes: BufferedSource, cacheDirectory: () -> File, metadata: Any?) : DecodeSource(bytes, cacheDirectory)

/** The bytes of a source, passed on as they are read. */
class ByteStream(bytes: SourceBytes) : ForwardingSource(bytes.source)

/** What the decoder needs from its request. */
class DecodeOptions(val context: Context)

/** Decodes a [source] to a drawable with ImageDecoder; [enforceFrameDelay] buffers animated images first. */
class DrawableDecoder(val source: DecodeSource, val options: DecodeOptions, val enforceFrameDelay: Boolean) {
    fun createSource(src: DecodeSource): ImageDecoder.Source =
        ImageDecoder.createSource(ByteBuffer.wrap(src.source().source.readByteArray()))
}

/** Keeps the ImageDecoder in [decoderRef] so that it can be closed, and notes whether it was sampled. */
class DecodeListener(private val decoderRef: b0_2, private val decoder: DrawableDecoder, private val sampledRef: w_2) :
    ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(imageDecoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        decoderRef.a = imageDecoder
        sampledRef.a = false
    }
}
