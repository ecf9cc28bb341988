/*
 * Compose's ColorProducer in the shape the code implements (the colour as the Long that
 * Compose packs it in); it is a real ColorProducer, so Compose can ask it for the colour.
 */
package colors

interface ColorProducer : androidx.compose.ui.graphics.ColorProducer {
    /** The colour, packed as Compose keeps it. */
    val value: Long

    override fun invoke(): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(value.toULong())
}
