/* Stands for kotlin.jvm.internal.Ref.ObjectRef (a = element): a mutable reference shared by lambdas. */
package kotlin.jvm.internal

class b0_2 {
    @JvmField
    var a: Any? = null
}
