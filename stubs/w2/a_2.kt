/* Stands for Compose ui-text's CommitTextCommand (a = text, b = new cursor position). */
package w2

data class a_2(@JvmField val a: String, @JvmField val b: Int)
