/* Stands for Compose foundation's TextFieldPreparedSelection: the text (g) and packed selection (f) a command edits. */
package n0

class j0_2(value: w2.z_2, @JvmField val mapping: Any?, @JvmField val state: Any?, @JvmField val inputState: Any?) {
    @JvmField var g: String = value.a
    @JvmField var f: Long = value.b
}
