/* Stands for zxing's Writer: h(contents, format ordinal, hints) is encode under a short name; the real encode hands on to it. */
package lj

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import com.google.zxing.common.BitMatrix
import java.util.EnumMap

interface d_2 : Writer {
    fun h(contents: String?, format: Int, hints: EnumMap<*, *>?): oj.b_2

    override fun encode(contents: String?, format: BarcodeFormat, width: Int, height: Int): BitMatrix =
        encode(contents, format, width, height, null)

    override fun encode(contents: String?, format: BarcodeFormat, width: Int, height: Int,
                        hints: Map<EncodeHintType, *>?): BitMatrix =
        h(contents, format.ordinal, EnumMap<EncodeHintType, Any?>(EncodeHintType::class.java).apply { hints?.let { putAll(it) } }).m
}
