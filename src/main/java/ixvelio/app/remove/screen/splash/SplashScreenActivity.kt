/*
 * Shows the splash screen: an asset background image and a progress bar fed by the view model. It
 * then starts whatever Intent the view model emits on nextScreen and finishes itself. The config
 * refresh and view-model preparation run concurrently in viewModelScope, so they are not tied to
 * this activity instance, and their completion order is not fixed.
 */
package ixvelio.app.remove.screen.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import app.core.AppContextHolder
import coil.load
import config.AppConfig
import databinding.ActivitySplashScreenBinding
import hx.PreferenceHelper
import kotlinx.coroutines.launch
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import ixvelio.app.remove.util.AliveMonitorService
import splashscreen.SplashScreenViewModel

class SplashScreenActivity : AppCompatActivity() {

    private val viewModel: SplashScreenViewModel by viewModel()
    lateinit var binding: ActivitySplashScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A second launcher start on top of a running task only closes itself
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
            intent.action != null && intent.action.equals(Intent.ACTION_MAIN, ignoreCase = false)
        ) {
            finish()
            return
        }
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.background.load("file:///android_asset/images/home_bg.webp")
        PreferenceHelper.repeatOnStarted(this) {
            viewModel.loadingProgress.collect { binding.loadingProgress.progress = it }
        }

        PreferenceHelper.repeatOnStarted(this) {
            // Each emitted intent both opens the next screen and finishes the splash, so the
            // splash does not stay in the back stack.
            viewModel.nextScreen.collect { intent ->
                startActivity(intent)
                finish()
            }
        }
        val splashViewModel = viewModel
        splashViewModel.viewModelScope.launch {
            AppConfig.refresh()
        }
        splashViewModel.viewModelScope.launch {
            splashViewModel.prepare(this@SplashScreenActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag counts as true when unset, and this class only reads it, so a service start is
        // attempted on every resume while the flag stays true.
        if (PreferenceHelper.readBoolean(AppContextHolder.preferences(), "first_launch", true)) {
            try {
                startService(Intent(this, AliveMonitorService::class.java))
            } catch (e: RuntimeException) {
                val tree = Logger.tree
                tree.tag("LogService")
                tree.d(null, "unable to start service")
            }

        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
