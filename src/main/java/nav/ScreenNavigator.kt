package nav

import androidx.navigation.NavHostController

/** Moves between the routes of a screen's navigation graph. */
class ScreenNavigator(private val navController: NavHostController) {

    /** Opens [route] on top of the current one. */
    fun navigate(route: String) {
        navController.navigate(route)
    }

    /** Returns to the previous route; false when there is none. */
    fun back(): Boolean = navController.popBackStack()

    /** The same as [navigate]. */
    fun navigateTo(route: String) = navigate(route)
}
