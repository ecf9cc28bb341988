/*
 * Stand-in for Firebase Auth's merged task listener (a library internal; firebase-auth is not served):
 * kind 6 hands the user's refreshed token to the token refresher's listener.
 */
package app.tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult

/** Kind 6: on a successful token task, listener gets (user, token); on a failure nothing is passed. */
class CompletionListener(
    @JvmField val kind: Int,
    @JvmField val listener: ((FirebaseUser, String?) -> Unit)?,
    @JvmField val user: FirebaseUser,
) : OnCompleteListener<GetTokenResult> {
    override fun onComplete(task: Task<GetTokenResult>) {
        if (kind == 6 && task.isSuccessful) {
            listener?.invoke(user, task.result?.token)
        }
    }
}
