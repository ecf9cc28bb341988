/* Stands for Compose ui's FocusEnterExitScope (a = the requested FocusDirection). */
package n1

class b_2(@JvmField val a: Int)
