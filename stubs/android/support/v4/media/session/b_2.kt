/*
 * An app composable that R8 merged into a class under the support library's media-session name
 * (android.support.v4.media.session.b_2); it hands on to the passport maker's home screen.
 */
package android.support.v4.media.session

import androidx.compose.runtime.Composable
import hu.SearchViewModel
import ixvelio.app.remove.passportmaker.data.PassportTemplate
import ixvelio.app.remove.passportmaker.screen.home.PassportMakerHomeScreen
import nav.ScreenNavigator

object b_2 {

    /** The passport maker home: hands on to PassportMakerHomeScreen. */
    @Composable
    @JvmStatic
    fun d(viewModel: SearchViewModel, navigator: ScreenNavigator, onTemplateSelected: (PassportTemplate) -> Unit) {
        PassportMakerHomeScreen(viewModel, navigator, onTemplateSelected)
    }
}
