/* Stands for Compose's SelectionAdjustment: d = None (one click), e = Word (two), f = Paragraph (three). */
package n0

enum class p_2 {
    None, Word, Paragraph;

    companion object {
        @JvmField val d = None
        @JvmField val e = Word
        @JvmField val f = Paragraph
    }
}
