/* Stand-in for gRPC's io.grpc.ConnectivityStateInfo (grpc-api is not in the build). */
package connectivity

/** A connectivity state, with the error status of a failure. */
class ConnectivityStateInfo(@JvmField val state: ConnectivityState, @JvmField val status: Throwable? = null)
