/* DataStore's CorruptionHandler under the member name the merged class implements (not suspend there). */
package o4

import androidx.datastore.core.CorruptionException

fun interface FailureHandler {
    fun onFailure(failure: CorruptionException): Any?
}
