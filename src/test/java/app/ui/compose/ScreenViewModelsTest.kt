/*
 * Opens the restyle and enhance screens. For each, it checks that the view model the screen
 * exposes is the very object that a LazyValueProvider for that screen returns. So the lazy
 * resolves from the screen's existing store instead of building a new instance.
 */
package app.ui.compose

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.enhance.ui.EnhanceViewModel
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity
import ixvelio.app.remove.screen.restyle.RestyleActivity
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import restyle.RestyleViewModel
import testing.AppReset
import testing.Screens

/**
 * The restyle and enhance screens get their view models from Koin through LazyValueProvider's merged
 * lazies (kinds 2 and 5), kept in each screen's ViewModelStore.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenViewModelsTest {
    @get:Rule
    val reset = AppReset()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun screensGetTheirViewModelsThroughTheLazies() {
        val restyle = Screens.open(RestyleActivity::class.java, Intent(app, RestyleActivity::class.java))
        val restyleViewModel: RestyleViewModel = restyle.viewModel
        // assertSame rather than assertEquals, so a second instance that merely compares equal
        // would still fail.
        assertSame(restyleViewModel, LazyValueProvider(restyle, 2).invoke())

        val enhance = Screens.open(EnhanceImageActivity::class.java, Intent(app, EnhanceImageActivity::class.java))
        val enhanceViewModel: EnhanceViewModel = enhance.enhanceViewModel
        // The same identity check for the enhance screen's lazy.
        assertSame(enhanceViewModel, LazyValueProvider(enhance, 5).invoke())
    }
}
