/*
 * Stand-in for gRPC's RoundRobinLoadBalancer (grpc-core is not in the build): its subchannels by
 * address group, its helper, and the balancing-state update. No channel exists here, so the update
 * and the helper's refresh have nobody to tell.
 */
package balancer

import connectivity.EquivalentAddressGroup
import connectivity.Subchannel

/** A round-robin load balancer's subchannels. */
open class SubchannelMap(@JvmField val helper: Helper) {
    @JvmField
    val subchannels: HashMap<EquivalentAddressGroup, Subchannel> = HashMap()

    /** Recomputes the balancing state from the subchannels' states (updateBalancingState). */
    open fun update() {
    }

    /** The load balancer's helper. */
    open class Helper {
        /** Asks the channel to resolve the name again (refreshNameResolution). */
        open fun refresh() {
        }
    }

    companion object {
        /** The state record of the subchannel. */
        @JvmStatic
        fun entryOf(subchannel: Subchannel): SubchannelEntry = subchannel.entry
    }
}
