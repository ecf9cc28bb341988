/* Stands for OkHttp's Call, handed on to the real interface. */
package yq

typealias k_2 = okhttp3.Call
