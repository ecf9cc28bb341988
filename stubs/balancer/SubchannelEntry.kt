/* Stand-in for the mutable state record (Ref<ConnectivityStateInfo>) of gRPC's round-robin balancer. */
package balancer

import connectivity.ConnectivityStateInfo

/** The stored state of one subchannel. */
class SubchannelEntry(@JvmField var info: ConnectivityStateInfo)
