/*
 * Stands for Compose foundation's key-command lambda of TextFieldKeyInput: runs command [key] on the
 * prepared selection. Only moving the cursor one character (1 = left, 2 = right) is known here; any other
 * command leaves the text as it is and the key unconsumed (result.a = false).
 */
package j0

import kotlin.jvm.internal.w_2

class z1_2(private val key: Int, private val input: a2_2, private val result: w_2) : (n0.j0_2) -> Unit {
    override fun invoke(buffer: n0.j0_2) {
        val cursor = (buffer.f ushr 32).toInt()
        val moved = when (key) {
            1 -> (cursor - 1).coerceAtLeast(0)
            2 -> (cursor + 1).coerceAtMost(buffer.g.length)
            else -> {
                result.a = false
                return
            }
        }
        buffer.f = (moved.toLong() shl 32) or moved.toLong()
    }
}
