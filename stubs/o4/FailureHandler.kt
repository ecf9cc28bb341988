/* DataStore's CorruptionHandler under the member name the merged class implements (not suspend there). */
package o4

fun interface FailureHandler {
    fun onFailure(failure: FailureException): Any?
}
