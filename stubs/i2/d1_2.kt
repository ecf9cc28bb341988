/* Stands for a Compose platform listener registry (a compose-ui internal): listeners (f) under a lock (d). */
package i2

class d1_2 {
    @JvmField
    val d = Any()

    @JvmField
    val f: MutableList<e1_2> = ArrayList()
}
