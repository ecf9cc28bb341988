package ixvelio.app.remove.screen.login

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import hx.PreferenceHelper
import ixvelio.app.remove.screen.splash.SplashScreenActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppReset
import testing.RunningBackend
import testing.Screens
import testing.click
import testing.semanticsNodes
import testing.texts
import testing.waitUntil

/** The login screen: email-link sign-in through the Firebase Auth stand-in, the user's info from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule
    val reset = AppReset()

    @get:Rule
    val backend = RunningBackend()

    @Test
    fun theSentLinkSignsTheAddressIn() {
        val activity = start(Intent())

        click(activity, "Continue with email")
        idle()
        val field = semanticsNodes(activity).single { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ana@example.org"))
        idle()
        click(activity, "Continue")
        idle() // the send's answer
        idle() // the screen it changes
        assertTrue(texts(activity).contains("Check your email"))

        // The email's link, opened on this device, reaches the login screen.
        val link = shadowOf(activity.application).nextStartedActivity
        val signIn = start(link)
        waitUntil { signIn.isFinishing }

        assertEquals("ana@example.org", PreferenceHelper.getString(activity, "USER_EMAIL"))
    }

    @Test
    fun aLinkWithNoAccountFailsAndShowsTheFailure() {
        val link = "https://photoeditor.example/SignIn?mode=signIn&oobCode=ABC123&apiKey=local-api-key"
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

        assertTrue(activity.viewModel.uiState.value.isLoginFailed)
        assertTrue(texts(activity).contains("Sign-in failed"))
    }

    @Test
    fun aSignedInUserClosesTheScreen() {
        FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase")).setCurrentUserForTest(
            object : FirebaseUser() {
                override val uid = "user-1"

                override fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> =
                    Tasks.forResult(GetTokenResult("id-token"))
            },
        )

        val activity = start(Intent())

        assertTrue(activity.isFinishing)
    }

    @Test
    fun closeOpensTheSplashWhenLoginIsTheLastScreen() {
        val activity = start(Intent())

        click(activity, "Close")

        assertEquals(SplashScreenActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    private fun start(intent: Intent): LoginActivity {
        intent.setClass(ApplicationProvider.getApplicationContext(), LoginActivity::class.java)
        val controller = Screens.track(Robolectric.buildActivity(LoginActivity::class.java, intent))
        val activity = controller.setup().get()
        // The email field takes the focus after a 300 ms delay that runs on the real clock.
        Thread.sleep(400)
        idle()
        return activity
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }
}
