/* The decompiled name of OkHttp's Protocol (its protocol text is its toString(); see app/util2's protocol). */
package yq

typealias HttpProtocol = okhttp3.Protocol
