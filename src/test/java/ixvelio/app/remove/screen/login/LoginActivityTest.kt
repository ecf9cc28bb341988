package ixvelio.app.remove.screen.login

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import org.robolectric.shadows.ShadowDialog
import testing.AppReset
import testing.Screens

/** The login screen: email-link sign-in through the Firebase Auth stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule
    val reset = AppReset()

    @Test
    fun theScreenShowsItsEmailField() {
        val activity = start(Intent())

        val field = nodes(activity.window.decorView).single { it.config.getOrNull(SemanticsActions.SetText) != null }
        assertTrue(texts(field).contains("Enter your email"))
    }

    @Test
    fun continueSendsTheLinkAndKeepsTheEmail() {
        val activity = start(Intent())

        val field = nodes(activity.window.decorView).single { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ana@example.org"))
        idle()
        clickText(activity.window.decorView, "Continue")
        idle() // the send's answer
        idle() // the screen it changes

        assertEquals("ana@example.org", PreferenceHelper.getString(activity, "SIGN_IN_EMAIL"))
        assertTrue(nodes(activity.window.decorView).flatMap(::texts).contains("Check your email"))
    }

    @Test
    fun aLinkWithNoAccountFailsAndShowsTheFailure() {
        val link = "https://photoeditor.example/SignIn?mode=signIn&oobCode=ABC123&apiKey=local-api-key"
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

        assertTrue(activity.viewModel.uiState.value.isLoginFailed)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(nodes(dialog.window!!.decorView).flatMap(::texts).contains("Sign-in failed"))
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
    fun backOpensTheSplashWhenLoginIsTheLastScreen() {
        val activity = start(Intent())

        val back = nodes(activity.window.decorView)
            .single { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Back") == true }
        back.config[SemanticsActions.OnClick].action!!.invoke()
        idle()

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

    private fun clickText(root: View, text: String) {
        val node = nodes(root).first { texts(it).contains(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The merged semantics nodes of every Compose root under the view. */
    private fun nodes(root: View): List<SemanticsNode> {
        val found = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            found.add(node)
            node.children.forEach(::walk)
        }
        fun views(view: View) {
            if (view is ViewRootForTest) walk(view.semanticsOwner.rootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
        }
        views(root)
        return found
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
}
