/* Shrunk name of OkHttp's HttpUrl, handed on to the real class. */
package yq

typealias y_2 = okhttp3.HttpUrl
