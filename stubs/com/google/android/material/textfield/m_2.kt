/*
 * Stands for Compose's PartialGapBuffer (internal to compose-ui-text; here in a Material
 * package): the text of an EditingBuffer.
 */
package com.google.android.material.textfield

/** Text kept for cheap edits. */
class m_2(text: String) {
    private val buffer = StringBuilder(text)

    /** The length. */
    fun C(): Int = buffer.length

    /** Replaces start until end with text. */
    fun replace(start: Int, end: Int, text: String) {
        buffer.replace(start, end, text)
    }

    override fun toString(): String = buffer.toString()
}
