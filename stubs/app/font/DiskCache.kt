/* Stand-in for OkHttp's DiskLruCache (its editor internals are internal to okhttp); not Glide's app.cache.DiskCache. */
package app.font

/** A disk cache whose monitor guards its editors. */
open class DiskCache
