/*
 * App composables under the support library's media-session name (android.support.v4.media.session.b_2);
 * d hands on to the passport maker's home screen. Two kotlin-reflect statics live here too: L (a storage
 * lazy value's getValue) and C (ResolutionScope.getContributedDescriptors with its defaults).
 */
package android.support.v4.media.session

import androidx.compose.runtime.Composable
import ixvelio.app.remove.passportmaker.screen.home.PassportMakerHomeViewModel
import ixvelio.app.remove.passportmaker.data.PassportTemplate
import ixvelio.app.remove.passportmaker.screen.home.PassportMakerHomeScreen
import nav.ScreenNavigator

object b_2 {

    /** The passport maker home: hands on to PassportMakerHomeScreen. */
    @Composable
    @JvmStatic
    fun d(viewModel: PassportMakerHomeViewModel, navigator: ScreenNavigator, onTemplateSelected: (PassportTemplate) -> Unit) {
        PassportMakerHomeScreen(viewModel, navigator, onTemplateSelected)
    }

    /** The back-click event of [screen] (ItemClickDispatcher kind 1 logs it with t()). */
    @JvmStatic
    fun u(screen: String): tracking.ScreenTracker.Event = tracking.ScreenTracker.Event("${screen}_CLICK_BACK")

    /** A list of items with a click on each (hands on to listviews.ItemList). */
    @Composable
    @JvmStatic
    fun e(items: ArrayList<*>, onItemClick: (Any?) -> Unit) {
        listviews.ItemList.itemList(items, onItemClick)
    }

    /** The passport maker home as the restart lambdas call it (with their composer). */
    @JvmStatic
    @JvmName("dRestart")
    @Suppress("UNCHECKED_CAST")
    fun d(viewModel: PassportMakerHomeViewModel, navigator: ScreenNavigator, onTemplateSelected: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.picker.invokeComposable<Unit>({ d(viewModel, navigator, onTemplateSelected as (PassportTemplate) -> Unit) }, Unit, composer, changed)

    /** The value of a lazy value that backs a delegated property. */
    @JvmStatic
    fun L(value: () -> Any?, property: kotlin.reflect.KProperty<*>): Any? = value()

    /** The declarations in the scope, with no kind or name filter. */
    @JvmStatic
    fun C(scope: lp.n_2, kindFilter: Any?, mask: Int): Collection<Any?> = scope.getContributedDescriptors()
}
