/* Stands for kotlin-reflect's JavaMethodDescriptor (J0_2 = its original). */
package oo

open class e_2(name: String, jvmSignature: String) : co.s_2(name, jvmSignature) {
    fun J0_2(): co.s_2 = a_6()
}
