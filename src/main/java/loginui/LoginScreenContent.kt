package loginui

import android.util.Patterns
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auth.AuthViewModel
import app.auth.CloseButtonLambda
import app.auth.DelayedCallbackJob
import app.auth.LoginTextLambda
import app.auth.SignInUiState
import ixvelio.app.remove.R
import app.auth.EventLambda
import theme.TextPrimaryColor

/**
 * The login screen: email-link sign-in for the AuthViewModel. A plain form of the sign-in
 * composables of app/remove/util/UiHelpers.kt (TopBarScreen, SignInContent, EmailField), which are
 * not in the build yet: a back button, the sign-in content with the email field, a progress
 * indicator while signing in, and the failure dialog.
 */
object LoginScreenContent {

    /** The whole screen; onPressNavBack is the back button's action. */
    @JvmStatic
    @Composable
    fun content(onPressNavBack: () -> Unit, viewModel: AuthViewModel) {
        val uiState by viewModel.uiState.collectAsState()
        Scaffold(
            topBar = {
                Row(modifier = Modifier.fillMaxWidth().padding(4.dp)) {
                    val backLabel = stringResource(R.string.login_nav_back)
                    IconButton(
                        onClick = onPressNavBack,
                        modifier = Modifier.semantics { contentDescription = backLabel },
                        content = composable(LoginTextLambda.BACK_ICON),
                    )
                }
            },
        ) { padding ->
            Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                SignInContent(uiState, onSignInClick = { email -> sendSignInLink(viewModel, email) })
                if (uiState.isLoading) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
        }
        if (uiState.isLoginFailed) {
            AlertDialog(
                onDismissRequest = viewModel::clearError,
                confirmButton = {
                    TextButton(onClick = viewModel::clearError, content = CloseButtonLambda.closeLabel)
                },
                title = composable(LoginTextLambda.FAILED_TITLE),
                text = composable(LoginTextLambda.FAILED_DESCRIPTION),
            )
        }
    }

    /** The sign-in form, for the merged restart lambdas. */
    @Composable
    fun signIn(uiState: SignInUiState, onSignInClick: (String) -> Unit) = SignInContent(uiState, onSignInClick)

    /**
     * Once the link is sent, the "check your mail" confirmation; before, the app's logo, name and
     * pro badge with the sign-in description. Then the email field and the terms.
     */
    @Composable
    private fun SignInContent(uiState: SignInUiState, onSignInClick: (String) -> Unit) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (uiState.isEmailSent) {
                Image(painter = painterResource(R.drawable.im_api_success), contentDescription = null)
                Text(
                    text = stringResource(R.string.auth_text_got_new_email),
                    color = TextPrimaryColor,
                    style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier.padding(top = 16.dp),
                )
                Text(
                    text = stringResource(R.string.auth_text_notify_sending_email_link, uiState.sentEmail ?: ""),
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(top = 8.dp),
                )
            } else {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
                    Image(painter = painterResource(R.drawable.ixvelio_logo_title), contentDescription = null)
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(R.string.app_name),
                        color = TextPrimaryColor,
                        style = MaterialTheme.typography.titleLarge,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Image(painter = painterResource(R.drawable.ic_pro_badge), contentDescription = null)
                }
                Text(
                    text = stringResource(R.string.social_signin_desc),
                    style = MaterialTheme.typography.bodyLarge,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(top = 12.dp),
                )
                Image(
                    painter = painterResource(R.drawable.im_login),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 16.dp),
                )
            }
            // What the user types is kept; the sent address only seeds it.
            var email by rememberSaveable { mutableStateOf(uiState.sentEmail ?: "") }
            EmailField(email, onEmailChanged = { email = it }, onButtonClick = { onSignInClick(email) }, isLoading = uiState.isSendingEmailLink)
            Text(
                text = stringResource(R.string.social_signin_agree_to_term) + " " + stringResource(R.string.auth_label_term_policy),
                style = MaterialTheme.typography.bodySmall,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(vertical = 16.dp),
            )
        }
    }

    /**
     * The email field with its Continue button. The button works only for a valid address; a
     * non-empty invalid one is marked and explained. The field takes the focus shortly after it
     * shows (DelayedCallbackJob).
     */
    @Composable
    private fun EmailField(email: String, onEmailChanged: (String) -> Unit, onButtonClick: () -> Unit, isLoading: Boolean) {
        val isEmailValid = email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        Column(modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            OutlinedTextField(
                value = email,
                onValueChange = onEmailChanged,
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                placeholder = composable(LoginTextLambda.EMAIL_INPUT_HINT),
                isError = !isEmailValid && email.isNotEmpty(),
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
                shape = RoundedCornerShape(8.dp),
            )
            LaunchedEffect(Unit) {
                DelayedCallbackJob(focusRequester).invoke(this)
            }
            if (!isEmailValid && email.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.login_invalid_email),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.padding(top = 4.dp),
                )
            }
            Button(
                onClick = {
                    focusManager.clearFocus()
                    onButtonClick()
                },
                enabled = isEmailValid && !isLoading,
                shape = RoundedCornerShape(8.dp),
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp).height(48.dp),
            ) {
                if (isLoading) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                } else {
                    Text(stringResource(R.string.login_button_continue))
                }
            }
        }
    }

    /** Sends the sign-in link to the email (EventLambda case 2, the sign-in button's action). */
    private fun sendSignInLink(viewModel: AuthViewModel, email: String) {
        EventLambda(viewModel, 2).invoke(email)
    }

    /** A composable lambda that the decompiled Java holds as (Composer, changed flags) -> Unit, as content. */
    private fun composable(lambda: Function2<Any?, Any?, Any?>): @Composable () -> Unit = {
        lambda.invoke(currentComposer, 0)
    }
}
