package ixvelio.app.remove.snapbg.screen.home.list

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import backgroundlist.BackgroundListFragment
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import profile.ProfileFragment
import removeobject.RemoveObjectFragment
import removeobject.RemoveObjectOptionsFragment
import sv.RemoveObjectViewModel
import testing.AppReset
import testing.Screens
import upscale.UpscaleFragment
import vw.ProfileViewModel
import ww.BackgroundListViewModel
import yv.UpscaleViewModel

/**
 * Each fragment gets its view models from Koin through MultiLambda's merged lazies: its own, or its
 * activity's where the screens share one.
 */
@RunWith(RobolectricTestRunner::class)
class FragmentViewModelsTest {
    @get:Rule
    val reset = AppReset()

    @Test
    fun fragmentsGetTheirViewModelsThroughTheLazies() {
        val activity = Screens.track(Robolectric.buildActivity(FragmentActivity::class.java)).setup(Bundle()).get()
        val homeList = HomeListFragment()
        val removeObject = RemoveObjectFragment()
        val removeOptions = RemoveObjectOptionsFragment()
        val profile = ProfileFragment()
        val backgrounds = BackgroundListFragment()
        val upscale = UpscaleFragment()
        activity.supportFragmentManager.beginTransaction().apply {
            listOf(homeList, removeObject, removeOptions, profile, backgrounds, upscale).forEachIndexed { i, f -> add(f, "f$i") }
        }.commitNow()

        val homeListViewModel: HomeListViewModel = homeList.viewModel
        val upscaleViewModel: UpscaleViewModel = upscale.viewModel
        val backgroundListViewModel: BackgroundListViewModel = backgrounds.viewModel
        // Object removal and its options share the activity's view model.
        val removeObjectViewModel: RemoveObjectViewModel = removeObject.viewModel
        assertSame(removeObjectViewModel, removeOptions.viewModel)
        // The background list shares the activity's profile view model; the profile screen has its own.
        val sharedProfile: ProfileViewModel = backgrounds.profileViewModel
        assertNotSame(sharedProfile, profile.viewModel)
        // Each lazy hands out one instance.
        assertSame(homeListViewModel, homeList.viewModel)
        assertSame(upscaleViewModel, upscale.viewModel)
        assertSame(backgroundListViewModel, backgrounds.viewModel)
    }
}
