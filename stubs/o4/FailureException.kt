/* The decompiled name of DataStore's CorruptionException. */
package o4

typealias FailureException = androidx.datastore.core.CorruptionException
