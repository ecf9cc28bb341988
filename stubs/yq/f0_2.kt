/* Shrunk name of OkHttp's OkHttpClient, handed on to the real class. */
package yq

typealias f0_2 = okhttp3.OkHttpClient
