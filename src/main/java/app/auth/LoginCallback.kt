package app.auth

import ixvelio.app.remove.screen.login.LoginActivity

/**
 * The login screen's back action for the activity: closes the screen, opening the splash when it
 * is the last one (LoginActivity.finishOrOpenSplash). Kind 0 is the only kind.
 */
class LoginCallback(
    private val activity: LoginActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        LoginActivity.finishOrOpenSplash(activity)
    }
}
