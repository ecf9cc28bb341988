/*
 * Stands for kotlinx-serialization-json's exception factories: d = JsonDecodingException(offset,
 * message, input), the message followed by where in the input it happened.
 */
package wq

object j {
    @JvmStatic
    fun d(message: String, input: CharSequence, offset: Int): h_2 =
        h_2((if (offset >= 0) "Unexpected JSON token at offset $offset: " else "") + message + "\nJSON input: " + input, 0)
}
