/* Shrunk name of OkHttp's Connection, handed on to the real interface. */
package yq

typealias p_2 = okhttp3.Connection
