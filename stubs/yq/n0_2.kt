/* Shrunk name of OkHttp's Response, handed on to the real class. */
package yq

typealias n0_2 = okhttp3.Response
