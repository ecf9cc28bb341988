/* Stands for kotlin-reflect's TypeMappingMode (k = the default mode). */
package uo

class q_2 private constructor() {
    companion object {
        @JvmField val k = q_2()
    }
}
