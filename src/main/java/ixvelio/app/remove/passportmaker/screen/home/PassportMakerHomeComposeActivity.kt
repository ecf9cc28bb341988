/*
 * Hosts the passport maker's home screen in Compose and hands a chosen photo on to background
 * removal. onCreate starts loading templates on the IO dispatcher and captures any image URI that
 * the launch intent carries, and onNewIntent refreshes that URI. When a template is chosen,
 * onTemplateSelected stores it and opens the image picker. The pending URI is fed to the picker
 * once if one exists. launchRemoveBackground then starts the removal screen, passing the template
 * as the "template" extra and the image as the intent data.
 */
package ixvelio.app.remove.passportmaker.screen.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.a1_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import callbacks.CapturedAction
import callbacks.CapturedPairAction
import com.bumptech.glide.e_2
import app.core.AppContextHolder
import app.editor.BaseActivity
import intents.getStreamUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nav.ScreenNavigator
import passporthome.ActivityInitBlock
import passporthome.HomeActionCallback
import passporthome.HomeCallback
import passporthome.HomeComposeContent
import passporthome.TemplateLoadBlock
import passporthome.PickResultCallback
import passporthome.PickerAction
import passporthome.ViewModelInitializer
import ixvelio.app.remove.R
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.passportmaker.data.PassportTemplate
import ixvelio.app.remove.passportmaker.screen.removebg.PassportMakerRemoveBackgroundActivity
import ixvelio.app.remove.screen.picker.ImagePickerCallback
import hx.PreferenceHelper

class PassportMakerHomeComposeActivity : BaseActivity() {
    /**
     * Lazy without synchronisation, so it should only be read from the main thread.
     */
    override val viewModel: PassportMakerHomeViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, 1))
    /**
     * Image URI received from outside the app; the next onTemplateSelected call consumes it and
     * resets it to null.
     */
    var pendingUri: Uri? = null
    /**
     * Last template picked; launchRemoveBackground does nothing while this is null.
     */
    var template: PassportTemplate? = null

    val imagePicker = ImagePickerCallback(this)

    /**
     * Both launchers are registered as field initializers, so registration happens before the
     * activity starts, which registerForActivityResult requires.
     */
    val removeBackgroundLauncher = registerForActivityResult(a1_2(2), PickResultCallback(this, 0))
    val pickImageLauncher = registerForActivityResult(a1_2(2), PickResultCallback(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { HomeComposeContent(this) }
        PreferenceHelper.setBackUp(this)
        val homeViewModel = viewModel
        homeViewModel.setLoading(false)
        // The template load runs in the view model's scope on the IO dispatcher, so it stays off
        // the main thread and is tied to the view model rather than to this activity instance.
        homeViewModel.viewModelScope.launch(Dispatchers.IO, block = TemplateLoadBlock(homeViewModel, null))
        readUriFromIntent(intent)
        lifecycleScope.launch(block = ActivityInitBlock(this, null))
    }

    @Composable
    fun TemplateRoute(navigator: ScreenNavigator) {
        PreferenceHelper.setBackUp(this)
        e_2.s(
            viewModel,
            remember(navigator) { CapturedAction(navigator, 4) },
            remember(this) { HomeCallback(this, 1) },
            remember(this) { HomeActionCallback(this, 1) },
            remember(this) { HomeActionCallback(this, 2) },
            remember(this) { HomeActionCallback(this, 3) },
        )
    }

    @Composable
    fun HomeRoute(navigator: ScreenNavigator) {
        apphelpers.l_2.x(this, R.color.white, true)
        android.support.v4.media.session.b_2.d(
            viewModel,
            navigator,
            remember(this) { HomeCallback(this, 0) },
        )
    }

    override fun onDestroy() {
        val application = IxveLioApplication.instance
        // Marks the first launch as done
        PreferenceHelper.putBoolean(AppContextHolder.appContext, "first_launch", false)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        readUriFromIntent(intent)
    }

    // Prefers a shared stream, otherwise falls back to the "uri" query parameter of the launch data
    fun readUriFromIntent(intent: Intent?) {
        val streamUri = intent?.getStreamUri()
        // The fallback reads the activity's own intent data. With no stream and no "uri"
        // parameter, pendingUri becomes null and any earlier value is dropped.
        pendingUri = if (intent == null || streamUri == null) {
            this.intent.data?.getQueryParameter("uri")?.let { Uri.parse(it) }
        } else {
            // Removing the stream extra means a later read of the same intent no longer finds it,
            // so the same shared image is not offered twice.
            intent.removeExtra(Intent.EXTRA_STREAM)
            streamUri
        }
    }

    fun onTemplateSelected(template: PassportTemplate?) {
        this.template = template
        val uri = pendingUri
        if (uri != null) {
            // Cleared before picking, so an image shared from outside is used for one template
            // selection only.
            pendingUri = null
            imagePicker.pickImage(PickerAction(CapturedPairAction(6, this, uri), 0), false)
        } else {
            imagePicker.pickImage(PickerAction(HomeActionCallback(this, 0), 0), false)
        }
    }

    fun launchRemoveBackground(uri: Uri?) {
        val template = this.template ?: return
        // The removal activity reads exactly these two values: the template through
        // getParcelableExtra, which it requires, and the image from intent.data.
        val intent = Intent(this, PassportMakerRemoveBackgroundActivity::class.java)
            .putExtra("template", template)
        intent.data = uri
        removeBackgroundLauncher.launch(intent)
    }
}
