/* Shrunk name of OkHttp's Request, handed on to the real class. */
package yq

typealias i0_2 = okhttp3.Request
