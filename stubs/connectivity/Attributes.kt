/* Stand-in for gRPC's io.grpc.Attributes (grpc-api is not in the build): only the empty set is used. */
package connectivity

/** The attributes of an address group. */
class Attributes private constructor() {
    companion object {
        @JvmField
        val EMPTY = Attributes()
    }
}
