/* Shrunk name of OkHttp's Protocol (the protocol a connection ended up with), handed on to the real enum. */
package yq

typealias g0_2 = okhttp3.Protocol
