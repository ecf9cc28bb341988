/* The URL of OkHttp's Request.Builder: OkHttp's HttpUrl. */
package url

typealias UrlHolder = okhttp3.HttpUrl
