/*
 * Calls the activity's route composable for one route, kind 0 the home and any other kind the size
 * list, each with a new ScreenNavigator over the given controller.
 */
package passporthome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import ixvelio.app.remove.passportmaker.screen.home.PassportMakerHomeComposeActivity
import nav.ScreenNavigator

/** The content of a passport-home route (kind 0 "home", 1 "id_photo_picker"), as the compiled composable lambda. */
class HomeDestination(
    private val activity: PassportMakerHomeComposeActivity,
    private val navController: NavHostController,
    private val kind: Int,
) : (Any?, Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) {
        // Cast to its compiled (Composer, Int) form and invoked with the caller's composer; scope,
        // entry and changed go unused.
        val content: @Composable () -> Unit = {
            if (kind == 0) activity.HomeRoute(ScreenNavigator(navController)) else activity.TemplateRoute(ScreenNavigator(navController))
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
