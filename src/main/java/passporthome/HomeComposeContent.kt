/*
 * Sets up the passport maker home's navigation: one remembered controller, a ScreenNavigator
 * wrapping it, and a NavHost that starts at home and hands each route's content to the activity.
 */
package passporthome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import ixvelio.app.remove.passportmaker.screen.home.PassportMakerHomeComposeActivity
import nav.ScreenNavigator

/** The passport maker home's routes: "home" first, and "id_photo_picker", the list of sizes. */
@Composable
fun HomeComposeContent(activity: PassportMakerHomeComposeActivity) {
    val navController = rememberNavController()
    // Keyed on the controller, so the navigator is rebuilt only when the controller changes.
    val navigator = remember(navController) { ScreenNavigator(navController) }
    NavHost(navController = navController, startDestination = ROUTE_HOME) {
        composable(ROUTE_HOME) { activity.HomeRoute(navigator) }
        composable(ROUTE_TEMPLATES) { activity.TemplateRoute(navigator) }
    }
}

const val ROUTE_HOME = "home"
const val ROUTE_TEMPLATES = "id_photo_picker"
