package app.auth

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.picker.invokeComposable
import loginui.LoginScreenContent

/** The login graph's "email_login" destination (kind 0): the email sign-in; back returns to "main". */
class EmailLoginContent(private val kind: Int, private val navController: NavHostController, private val viewModel: AuthViewModel) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? =
        invokeComposable<Unit>({ LoginScreenContent.content({ navController.popBackStack() }, viewModel) }, Unit, composer as Composer, changed as Int)
}
