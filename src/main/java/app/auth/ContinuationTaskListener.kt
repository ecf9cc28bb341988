/*
 * Connects Play Services task callbacks to a suspended m_2 continuation. In mode 0, a completed
 * task resumes it with whether the task succeeded. Any other mode resumes it with the Firebase
 * token or null, and only when c.v() is true. onFailure resumes it with the exception.
 */
package app.auth

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import gq.m_2
import kotlin.coroutines.resume

class ContinuationTaskListener(
    val continuation: m_2<Any?>,
    val mode: Int
) :
    OnCompleteListener<Any?>, OnFailureListener {

    override fun onComplete(task: Task<Any?>) {
        when (mode) {
            0 -> continuation.resume(task.isSuccessful)
            else -> {
                val c = continuation
                if (c.v()) {
                    if (task.isSuccessful) {
                        // The cast throws ClassCastException if the result is not a
                        // GetTokenResult.
                        c.resume((task.result as com.google.firebase.auth.GetTokenResult).token)
                    } else {
                        c.resume(null)
                    }
                }
            }
        }
    }

    override fun onFailure(exception: Exception) {
        continuation.resumeWith(Result.failure(exception))
    }
}
