/* Stands for Compose ui-text's TextFieldValue (a = text, b = packed selection); a(...) = copy$default. */
package w2

data class z_2(@JvmField val a: String, @JvmField val b: Long) {
    companion object {
        @JvmStatic fun a(value: z_2, text: String, selection: Long, defaults: Int): z_2 = value.copy(a = text, b = selection)
    }
}
