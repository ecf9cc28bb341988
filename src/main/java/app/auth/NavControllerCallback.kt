package app.auth

import androidx.navigation.NavHostController

/** A login navigation action; kind 0 goes on to the email sign-in ("email_login"). */
class NavControllerCallback(private val navController: NavHostController, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = navController.navigate("email_login")
}
