/*
 * The activity sets its Compose content in onCreate and launches warm-up, the save counter, the
 * onboarding flow and the handling of the launch intent's image in lifecycleScope; onNewIntent
 * repeats only the image handling. HomeScreen redraws from three view-model flows (home state,
 * event queue, onboarding tile) and sends taps to navigator, which it also provides through
 * LocalHomeNavigator. HomeEvents gets only the head of the event queue, and every branch hands
 * that event to consumeEvent, either directly or through the popup's callback.
 */
package ixvelio.app.remove.screen.home

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.home.AdSessionRecord
import app.home.HomeEvent
import app.home.HomeEventHandler
import app.home.HomeNavigator
import app.home.HomePagerPage
import app.home.InitOwner
import app.home.KoinViewModelLoader
import app.home.LimitedDealPopup
import app.home.LimitedDealState
import app.home.LocalHomeNavigator
import app.home.LocalPopupActionHandler
import app.home.ShowToolOnboarding
import app.home.OnboardingFlow
import app.home.OnboardingUiState
import app.home.OpenPremium
import app.home.PageTransformer
import app.home.PopupActionHandler
import app.home.PopupUiState
import app.home.SaveCounterInitAction
import app.home.ServiceClickHandler
import app.home.ShowSuperEraseOnboarding
import app.home.TopAppBarContent
import app.home.handleImageIntent
import app.home.routeToVideoEnhancer
import app.home.warmUp
import app.network.interceptors.TokenManager
import app.onboarding.showOnboarding
import app.pager.PageItem
import app.tools.ServiceCard
import app.tools.ServiceItem
import app.utils.AppUtils
import app.editor.BaseActivity
import data.ImageStore
import hx.PreferenceHelper
import ixvelio.app.remove.screen.removeobj.onboarding.SuperEraseOnboardingActivity
import kotlinx.coroutines.launch
import onboarding.OnboardingType
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import premium.ScreenMode
import util.RemoteJsonConfig
import java.io.File

/**
 * The home screen, which the splash opens and other screens return to: the top bar with the pro or
 * limited-deal button, the banner pager with its indicator, the promoted tool cards and the tool
 * grid, and over them the onboarding overlay and the home popups. Taps go to [navigator].
 */
class HomeComposeActivity : BaseActivity() {
    override val viewModel: app.home.HomeViewModel by viewModel()

    /**
     * KoinViewModelLoader, cast to a plain function, is the lazy initializer, so the ImageStore is
     * resolved on the first read of imageStore, not when the activity is built.
     */
    @Suppress("UNCHECKED_CAST")
    val imageStore: ImageStore by lazy(KoinViewModelLoader(this, 2) as () -> ImageStore)

    /** Built with the activity: it registers activity-result launchers, which must precede STARTED. */
    val navigator = HomeNavigator(this, AdSessionRecord())

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContent { HomeScreen() }
        // Every launch here runs in lifecycleScope, so all of them are cancelled when the activity
        // is destroyed.
        lifecycleScope.launch { warmUp() }
        lifecycleScope.launch { SaveCounterInitAction(InitOwner(get<TokenManager>().storage.clock)).invoke() }
        lifecycleScope.launch { OnboardingFlow(viewModel).invoke() }
        lifecycleScope.launch { handleImageIntent(intent) }
        // An "open_service" extra opens that tool at once through navigator.onServiceClick, the
        // same call the tool cards use; without the extra nothing happens.
        intent.getStringExtra("open_service")?.let { navigator.onServiceClick(it) }
    }

    override fun onDestroy() {
        // The first launch is over once its home closes: the next one may show an onboarding.
        PreferenceHelper.putBoolean(this, "first_launch", false)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is passed on directly; onNewIntent does not replace getIntent, so intent
        // read elsewhere in this activity still gives the first one.
        lifecycleScope.launch { handleImageIntent(intent) }
    }

    /** Video access was granted: resumes a video being enhanced, else opens the picker. */
    fun onPermissionGranted() {
        lifecycleScope.launch { routeToVideoEnhancer() }
    }

    /** A copy of the shared image at [uri] in the app's cache, or null when it can't be read. */
    fun toPreviewUri(activity: Activity, uri: Uri): Uri? = runCatching {
        // The name carries the current time in milliseconds, so each share gets its own file under
        // cacheDir/shared; mkdirs makes the folder on first use, and its result is ignored.
        val file = File(File(activity.cacheDir, "shared").apply { mkdirs() }, "shared_${System.currentTimeMillis()}")
        // copyTo returns the byte count, never null, so the elvis fires only when openInputStream
        // gives no stream; a 0-byte source still yields a file. Because runCatching is inline,
        // return null leaves toPreviewUri itself.
        activity.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            ?: return null
        // Any exception from opening, creating or copying is caught by runCatching and becomes
        // null through getOrNull; use closes both streams either way.
        Uri.fromFile(file)
    }.getOrNull()

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun HomeScreen() {
        val state by viewModel.homeState.collectAsState()
        val events by viewModel.events.collectAsState()
        val onboardingTile by viewModel.onboardingTile.collectAsState()
        // Provided through LocalPopupActionHandler, so composables below can open the limited-deal
        // plan screen without being passed the navigator; it is rebuilt on each recomposition.
        val buyHandler = PopupActionHandler { navigator.onProButtonClick(ScreenMode.LIMITED_DEAL) }
        CompositionLocalProvider(LocalHomeNavigator provides navigator, LocalPopupActionHandler provides buyHandler) {
            Box(Modifier.fillMaxSize().background(Color.White)) {
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    TopAppBar(title = {}, actions = {
                        // The deal button opens the deal's plan screen; its countdown's end checks the deal again
                        // (which withdraws it once its time is over); the title opens the plans.
                        val mode = if (state.limitedDealAvailable) ScreenMode.LIMITED_DEAL else ScreenMode.NORMAL
                        TopAppBarContent(
                            false, state.limitedDealAvailable, { navigator.onProButtonClick(mode) },
                            state.startTimeMillis, state.startTimeMillis + state.durationMillis, state.durationMillis,
                            { lifecycleScope.launch { viewModel.checkLimitedDeal() } }, { navigator.onProButtonClick(mode) },
                        ).invoke(this, w0.o_2(currentComposer), 0)
                    })
                    Banner()
                    state.promotedServices.forEach {
                        ServiceCard(it, ServiceClickHandler(navigator::onServiceClick, { viewModel.showOnboardingTile(null) }, 0),
                            Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp))
                    }
                    state.services.chunked(4).forEach { row ->
                        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                            row.forEach { ServiceItem(it, false, HomeEventHandler(navigator, 4), Modifier.weight(1f)) }
                            // Services go four per row, e.g. 10 services give rows of 4, 4 and 2;
                            // the two filler Spacers are weighted like items, so each of the last
                            // 2 keeps a quarter of the width.
                            repeat(4 - row.size) { Spacer(Modifier.weight(1f)) }
                        }
                    }
                }
                // Anything but landscape counts as portrait; in landscape the second argument
                // below is false whatever isInServices says.
                val isPortrait = LocalConfiguration.current.orientation != Configuration.ORIENTATION_LANDSCAPE
                val tile = onboardingTile
                showOnboarding(
                    OnboardingUiState(tile.service, isPortrait && tile.isInServices, tile.position.coerceAtMost(2), if (tile.servicesCount == 2) 2 else 3),
                    { service -> navigator.onServiceClick(service.service) },
                    { viewModel.showOnboardingTile(null) },
                )
                // Only the head of the queue is composed; the next event appears once this one is
                // consumed and the events state changes.
                HomeEvents(events.events.firstOrNull())
            }
        }
    }

    /** The top banner: its pages from HOME_BANNER_CONFIG, repeating, with the indicator dot. */
    @Composable
    private fun Banner() {
        // remember without keys reads the config once while Banner stays composed; a null config
        // counts as no pages.
        val pages = remember { (RemoteJsonConfig.get(Array<BannerPage>::class.java, "HOME_BANNER_CONFIG") ?: emptyArray()).map { it.toPage() } }
        if (pages.isEmpty()) return
        // There are 1000 pages whatever the number of banner pages, starting at page 0, so the
        // banner can only be swiped forward from the first page; HomePagerPage gets the whole page
        // list and the raw page index.
        val pagerState = rememberPagerState(initialPage = 0) { 1000 }
        val scope = rememberCoroutineScope()
        Box(Modifier.fillMaxWidth().height(160.dp).padding(12.dp)) {
            HorizontalPager(pagerState) { page -> HomePagerPage(pages, pagerState, scope, 0, page) }
            // The lambda form of offset is read at placement, so the dot follows the pager as it
            // scrolls without recomposing Banner; PageTransformer gets the banner page count, not
            // the 1000 pager pages.
            Box(Modifier.padding(8.dp).offset { PageTransformer(f0.e_2(pagerState), pages.size).invoke(d3.b_2(this)) }
                .size(8.dp).background(Color.White, CircleShape))
        }
    }

    /** Shows the first queued event: an onboarding, the premium screen or a popup; each is taken off once shown. */
    @Composable
    private fun HomeEvents(event: HomeEvent?) {
        when (event) {
            null -> Unit
            is ShowToolOnboarding -> LaunchedEffect(event) {
                // This when is exhaustive over OnboardingType, so a new type fails to compile here
                // until it gets a service key.
                val service = when (event.type) {
                    OnboardingType.PHOTO_COLLAGE -> "photo_collage"
                    OnboardingType.AI_SKIN -> "ai_skin"
                    OnboardingType.VIDEO_ENHANCER -> "enhance_video"
                }
                viewModel.showOnboardingTile(service)
                viewModel.consumeEvent(event)
            }
            ShowSuperEraseOnboarding -> LaunchedEffect(event) {
                startActivity(Intent(this@HomeComposeActivity, SuperEraseOnboardingActivity::class.java))
                viewModel.consumeEvent(event)
            }
            OpenPremium -> LaunchedEffect(event) {
                navigator.onProButtonClick(ScreenMode.NORMAL)
                viewModel.consumeEvent(event)
            }
            else -> {
                // A LimitedDealState is wrapped in LimitedDealPopup, and any other event goes into
                // the list as it is; here consumption waits for the popup's callback, so the event
                // stays at the head until then.
                val popup: Any = if (event is LimitedDealState) LimitedDealPopup(event) else event
                AppUtils.PopupContent(PopupUiState(listOf(popup))) { viewModel.consumeEvent(event) }
            }
        }
    }

    /** One page of HOME_BANNER_CONFIG: a promo when it has an image, else an onboarding page. */
    private class BannerPage(val title: String? = null, val imageUrl: String? = null, val deepLink: String? = null, val durationMillis: Long = 3000L) {
        fun toPage(): PageItem = when {
            deepLink == null -> PageItem.Empty
            // An image wins over a title: a page with both becomes a promo and its title is
            // unused. With neither, the onboarding page gets an empty title.
            imageUrl != null -> PageItem.Promo(imageUrl, deepLink, durationMillis)
            else -> PageItem.Onboarding(title.orEmpty(), deepLink)
        }
    }
}
