/* Stands for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer (a tag, b future, c cancellation future). */
package i3

class i_2 {
    @JvmField var a: Any? = null
    @JvmField var b: k_2? = null
    @JvmField var c: l_2? = null
}
