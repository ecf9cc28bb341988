/* Stand-in for Crashlytics' Settings.SessionData (firebase-crashlytics is not in the build); not an ad session. */
package nq

/** How many custom exception events a session keeps, and how many complete sessions are kept. */
class AdSessionRecord(@JvmField val maxCustomExceptionEvents: Int, @JvmField val maxCompleteSessionsCount: Int = 4)
