/* Stands for kotlin.jvm.internal.Ref.BooleanRef (a = element): a mutable boolean shared by lambdas. */
package kotlin.jvm.internal

class w_2 {
    @JvmField
    var a: Boolean = false
}
