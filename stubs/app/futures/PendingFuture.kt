/* The future a worker gives its ForegroundInfo through (a ListenableFuture in WorkManager). */
package app.futures

typealias PendingFuture = java.util.concurrent.Future<*>
