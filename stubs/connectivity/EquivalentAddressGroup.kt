/*
 * Stand-in for gRPC's io.grpc.EquivalentAddressGroup (grpc-api is not in the build): a list of
 * addresses with attributes; two groups are equal when their addresses are.
 */
package connectivity

import java.net.SocketAddress

/** The addresses of one server. */
class EquivalentAddressGroup(@JvmField val addresses: List<SocketAddress>, @JvmField val attributes: Attributes) {
    override fun equals(other: Any?): Boolean = other is EquivalentAddressGroup && other.addresses == addresses

    override fun hashCode(): Int = addresses.hashCode()
}
