/*
 * Stand-in for gRPC's LoadBalancer.Subchannel (grpc-api is not in the build): the connection to one
 * address group. It carries the load balancer's state record, as the real one does in its attributes.
 * No transport exists here, so a connection request starts nothing.
 */
package connectivity

import balancer.SubchannelEntry

/** One subchannel of a load balancer. */
open class Subchannel(private val key: EquivalentAddressGroup) {
    /** The balancer's record of this subchannel's state. */
    @JvmField
    val entry = SubchannelEntry(ConnectivityStateInfo(ConnectivityState.IDLE))

    /** The address group (getAddresses / getAllAddresses). */
    fun channelKey(): EquivalentAddressGroup = key

    /** Asks the subchannel to connect. */
    open fun requestConnection() {
    }
}
