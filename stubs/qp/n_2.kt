/* Stands for kotlin-reflect's DeserializedMemberScope: m = classNames, n = getNonDeclaredClassifierNames, c = its members' implementation. */
package qp

abstract class n_2(@JvmField val c: Impl) {
    abstract fun m(): Set<Any?>

    abstract fun n(): Set<Any?>?

    /** The scope's implementation (c = its type alias protos by name). */
    class Impl(@JvmField val c: Map<Any?, Any?>)
}
