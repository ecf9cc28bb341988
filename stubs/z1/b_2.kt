/* Stands for Compose ui's KeyEvent (a = the Android KeyEvent it wraps). */
package z1

class b_2(@JvmField val a: android.view.KeyEvent)
