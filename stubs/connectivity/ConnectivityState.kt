/* Stand-in for gRPC's io.grpc.ConnectivityState (grpc-api is not in the build). */
package connectivity

/** The state of a channel or subchannel. */
enum class ConnectivityState { CONNECTING, READY, TRANSIENT_FAILURE, IDLE, SHUTDOWN }
