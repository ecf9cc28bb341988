/* Stand-in for the cancelled state of WorkManager's AbstractFuture (package-private in work-runtime). */
package app.futures

/** The value of a cancelled future. */
class FutureCancellation(@JvmField val interrupted: Boolean, @JvmField val cause: Throwable?)
