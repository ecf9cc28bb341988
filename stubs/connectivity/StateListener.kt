/* Stand-in for gRPC's LoadBalancer.SubchannelStateListener (grpc-api is not in the build). */
package connectivity

/** Told each state change of a subchannel. */
interface StateListener {
    fun onSubchannelState(stateInfo: ConnectivityStateInfo)
}
