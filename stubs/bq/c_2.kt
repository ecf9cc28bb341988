/* Stands for kotlin-reflect's JvmTypeFactoryImpl (d = the instance). */
package bq

class c_2 private constructor() {
    companion object {
        @JvmField val d = c_2()
    }
}
