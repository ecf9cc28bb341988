/*
 * Stands for Compose foundation's TextFieldKeyInput: the field's input session (a: d() = its layout
 * state, invoke = send edit commands), value (c), editability (d), input state (f), offset mapping (g),
 * undo hint (h), dead-key combiner (i), key-to-command mapping (j) and value callback (k).
 */
package j0

import android.view.KeyEvent

class a2_2(
    @JvmField val a: Session,
    @JvmField val c: w2.z_2,
    @JvmField val d: Boolean,
    @JvmField val f: InputState,
    @JvmField val g: Any?,
    @JvmField val h: Undo?,
    @JvmField val i: DeadKeys,
    @JvmField val j: KeyMapping,
    @JvmField val k: (Any?) -> Unit,
) {
    /** The field's text-input session. */
    class Session(private val layout: Any?, private val onCommands: (List<Any?>) -> Unit) {
        fun d(): Any? = layout

        operator fun invoke(commands: List<Any?>) = onCommands(commands)
    }

    class InputState {
        @JvmField var a: Any? = null
    }

    class Undo {
        @JvmField var f: Boolean = false
    }

    class DeadKeys {
        @JvmField var a: Int? = null
    }

    /** The key command of an event (0 = none). */
    fun interface KeyMapping {
        fun f(event: KeyEvent): Int
    }
}
