/* Stand-in for Crashlytics' Settings.SessionData (firebase-crashlytics is not in the build). */
package nq

/** How many custom exception events a session keeps, and how many complete sessions are kept. */
class SessionData(@JvmField val maxCustomExceptionEvents: Int, @JvmField val maxCompleteSessionsCount: Int = 4)
