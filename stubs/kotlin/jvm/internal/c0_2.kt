/* Stands for the stdlib's Reflection (a = the factory; b = getOrCreateKotlinClass as kotlinx.serialization's KClass stand-in). */
package kotlin.jvm.internal

class c0_2 private constructor() {
    fun b(jClass: Class<*>): tn.d_2 = tn.d_2(jClass.kotlin)

    companion object {
        @JvmField val a = c0_2()
    }
}
