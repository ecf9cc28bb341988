/* Stand-in for gRPC's SharedResourceHolder.Resource (grpc-core is not in the build): makes and closes a shared instance. */
package ql

interface ResourceFactory {
    fun create(): Any?

    fun close(instance: Any?)
}
