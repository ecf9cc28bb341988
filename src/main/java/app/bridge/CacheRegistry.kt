package app.bridge

/**
 * The queue a CacheEntry runs on: CacheEntry is OkHttp's concurrent Task copied into the app, and
 * its queue is OkHttp's TaskQueue.
 */
typealias CacheRegistry = okhttp3.internal.concurrent.TaskQueue
