/* Stands for the Facebook SDK's ModelManager (a_5 = its instance). */
package ec

class e_2 private constructor() {
    companion object {
        @JvmField val a_5 = e_2()
    }
}
