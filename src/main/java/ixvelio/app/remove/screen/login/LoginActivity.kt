/*
 * Runs the login screen. If the "sign_in_firebase" Firebase app already has a signed-in user, the
 * activity closes. Otherwise it shows the Compose content and starts a lifecycle-bound
 * continuation that is fed by a LoginStateCollector. Sign-in can come in three ways: a Google
 * sign-in result on request code 1 becomes a Firebase credential for the view model, a URI in the
 * launching or new intent goes to completeEmailLinkSignIn, and a dynamic link read in onStart goes
 * to EventLambda. A failed Google attempt is written straight into the view model's uiState.
 */
package ixvelio.app.remove.screen.login

import app.auth.EventLambda
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.auth.AuthViewModel
import app.auth.LoginStateCollector
import app.auth.LoginStateEffect
import app.auth.SignInUiState
import app.auth.signInWithCredential
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import app.core.AppContextHolder
import hx.LoginLifecycleContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ixvelio.app.remove.screen.splash.SplashScreenActivity

class LoginActivity : ComponentActivity() {
    /**
     * Koin resolves the view model lazily, on first access.
     */
    val viewModel: AuthViewModel by viewModel()

    companion object {

        @JvmStatic
        fun finishOrOpenSplash(
            activity: LoginActivity
        ) {

            // The size of this registry decides whether closing the login screen would leave the
            // app with no screen.
            val lifecycleRegistry =
                AppContextHolder.instance().activities.value

            // More than one tracked activity means another screen is still there, so finishing is
            // enough.
            if (lifecycleRegistry.size > 1) {
                activity.finish()
            } else {
                // Only one activity is tracked here, so the splash screen is started before
                // finishing and the app does not close outright.
                activity.startActivity(
                    Intent(
                        activity,
                        SplashScreenActivity::class.java
                    )
                )
                activity.finish()
            }
        }
    }

    @Override
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            var idToken: String? = null
            try {
                // getResult throws ApiException when sign-in failed, so idToken stays null. A
                // missing token becomes "". The check below treats both cases as a failure.
                idToken = GoogleSignIn.getSignedInAccountFromIntent(data)
                    .getResult(ApiException::class.java)
                    .idToken ?: ""
            } catch (e: ApiException) {
                // Google Sign-In failed, update UI appropriately
            }
            if (!idToken.isNullOrEmpty()) {
                val credential = GoogleAuthProvider.getCredential(idToken, null)
                // The sign-in runs in the view model's scope, so it can outlive a configuration
                // change of this activity.
                viewModel.viewModelScope.launch {
                    viewModel.signInWithCredential(this@LoginActivity, credential)
                }
            } else {
                // This sets the failure flags and clears loading, so the UI leaves its progress
                // state.
                viewModel.uiState.update {
                    it.copy(
                        isLoading = false,
                        isLoggedIn = false,
                        isLoginFailed = true
                    )
                }
            }
        }
        // This forwarding happens for every request code, including 1, after the Google handling
        // above.
        viewModel.callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val auth =
            FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase"))
        // An existing user means there is nothing to log in. Returning here also skips the
        // content, the collector and the email-link handling.
        if (auth.currentUser != null) {
            finish()
            return
        }
        setContent {
            LoginContent(
                onPressNavBack = {
                    finishOrOpenSplash(this)
                }
            )
        }

        val stateCollector = LoginStateCollector(this)
        // lifecycleScope cancels this continuation when the activity is destroyed.
        lifecycleScope.launch {
            LoginLifecycleContinuation(this@LoginActivity, stateCollector).run()
        }
        val intent = intent
        val data: Uri? = intent.data
        // A launch with a URI is treated as an email sign-in link and passed on as a string.
        if (data != null) {
            viewModel.completeEmailLinkSignIn(data.toString())
        }
    }

    @Override
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents without data are ignored. A URI gets the same signed-in check as onCreate before
        // the link is completed.
        intent?.data?.let {
            val auth =
                FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase"))
            if (auth.currentUser != null) {
                finish()
                return
            }
            viewModel.completeEmailLinkSignIn(it.toString())
        }
    }

    /** Takes one sign-in state: LoginStateEffect closes the screen once the user is signed in. */
    suspend fun onLoginEffect(state: SignInUiState) {
        // The unchecked cast calls the effect object as a one-argument suspend function. If it
        // does not have that type, the call throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        (LoginStateEffect(this, null) as suspend (SignInUiState) -> Unit).invoke(state)
    }

    @Override
    override fun onStart() {
        super.onStart()
        // Every start re-reads the current intent. The listeners are bound to this activity, so
        // callbacks stop once it stops. A successful result, which may be null when there is no
        // link, goes to EventLambda.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { EventLambda(this, 0).invoke(it) }
            .addOnFailureListener(this) {
                // A missing or broken dynamic link is ignored
            }
    }

}
