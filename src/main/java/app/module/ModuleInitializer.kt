/*
 * Dispatches on an integer kind to one of several bodies behind a single (Any?) -> Any? function,
 * so one class can be passed wherever a one-argument lambda is expected. Kinds 0 and 1 type-check
 * the argument, kinds 2 to 5 turn an AnimatedContentTransitionScope into a slide transition, and
 * kinds 6 to 12 plus the fallback fill a Koin Module with definitions. Those definitions come from
 * CoreDefinitions, ModuleDefinitions, ScreenDefinitions and ViewModelDefinitions, each chosen by
 * an integer index and cast to Definition of the target type. The file-level suppression covers
 * those casts: the type argument is erased and not checked at runtime, so a definition that yields
 * the wrong type fails later, where the resolved instance is used. Each kind must be paired with
 * an argument of the type that kind expects.
 */
@file:Suppress("UNCHECKED_CAST")

package app.module

import passport.template.PassportTemplateLoader
import adconfig.AdConfig
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import preview.ExportPreviewViewModel
import element.ElementViewModel
import ads.AdSession
import app.analytics.AnalyticsTracker as EventLogger
import okhttp3.Cache as HttpCache
import retrofit2.Retrofit
import okhttp3.OkHttpClient
import app.picker.AssetPickerViewModel
import app.auth.AuthViewModel
import ww.BackgroundListViewModel
import removebgeditor.MainEditorViewModel
import bw.CameraViewModel
import collage.CollageViewModel
import colorpicker.ColorPickerViewModel
import batchedit.BatchEditViewModel
import core.CoreDefinitions
import core.EnhanceVideoWorkTagHandler
import core.NotificationHelper
import data.ClipboardHelper
import data.DataMapper
import data.DataParser
import data.BackgroundRepository
import app.di.definitions.ModuleDefinitions
import app.di.definitions.ModuleDefinition as ScreenDefinitions
import app.di.definitions.ViewModelDefinition as ViewModelDefinitions
import sw.CropViewModel
import sw.ToolbarViewModel
import app.editor2.EditorHistory
import app.editor2.EditorViewModel
import app.enhance.ui.EnhanceViewModel
import app.editor.nav.DetectionRepository
import app.editor.nav.ObjectEraseViewModel
import app.editor.nav.SuperEraseViewModel
import onboarding.TutorialViewModel
import onboarding.OnboardingViewModel
import texteditor.TextEditorViewModel
import appinit.AppInitViewModel
import layer.LayerRepository
import ex.GraphicLayerViewModel
import ixvelio.app.remove.passportmaker.screen.editor.preview.PassportMakerEditorPreviewViewModel
import home.EnhanceVideoServiceStartHandler
import app.home.HomeViewModel
import java.io.File
import retrofit2.Converter.Factory as JsonConverter
import cx.LayerPickerViewModel
import layers.LayerEditorViewModel
import ixvelio.app.remove.passportmaker.screen.removebg.PassportMakerRemoveBackgroundViewModel
import okhttp3.logging.HttpLoggingInterceptor as LoggingInterceptor
import ju.DefaultViewModel
import subscription.SubscriptionViewModel
import config.AppConfig
import data.ImageHelper
import data.AssetLoader
import data.BillingManager
import data.FontCache
import data.LocalStore
import data.AdSession as HistoryRepository
import data.AdEvent
import data.ImageStore
import data.NetworkClient
import data.DraftRepository
import data.SessionStore
import data.SyncManager
import app.network.interceptors.AuthApiService
import app.network.interceptors.AuthHeaderInterceptor
import network.ConnectivityMonitor
import app.network.interceptors.TimeoutInterceptor
import app.network.interceptors.TokenAuthenticator
import app.network.interceptors.TokenManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import app.editor.PremiumViewModel
import vw.ProfileViewModel
import remoteconfig.RemoteConfigRepository
import removebg.RemoveBgViewModel
import home.HomeViewModel as RetouchViewModel
import ixvelio.app.remove.passportmaker.screen.home.PassportMakerHomeViewModel
import app.network.interceptors.ApiService
import ui.PreferenceStore
import sv.RemoveObjectViewModel
import ixvelio.app.remove.repository.room.IxveLioDatabase
import ixvelio.app.remove.screen.aiart.AiArtViewModel
import ixvelio.app.remove.screen.aihair.AiHairViewModel
import ixvelio.app.remove.screen.crop.CropViewModel as ImageCropViewModel
import ixvelio.app.remove.screen.editor.addtext.GraphicInsertViewModel as AddTextViewModel
import ixvelio.app.remove.screen.picker.SimpleImagePickerViewModel
import ixvelio.app.remove.screen.picker.ImagePickerViewModel
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoViewModel
import ixvelio.app.remove.screen.removebg.crop.CropViewModel as RemoveBgCropViewModel
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundViewModel
import ixvelio.app.remove.screen.skywizard.SkyWizardViewModel
import ixvelio.app.remove.screen.video.enhance.worker.EnhanceVideoClearWorker
import ixvelio.app.remove.screen.video.enhance.worker.EnhanceVideoUploadWorker
import ixvelio.app.remove.screen.video.picker.VideoPickerViewModel
import ixvelio.app.remove.service.IxveLioFirebaseMessagingService
import ixvelio.app.remove.snapbg.screen.backgroundgeneration.BackgroundGenerationViewModel
import ixvelio.app.remove.snapbg.screen.editor.main.menu.sub.insertlayer.gallery.GalleryViewModel
import ixvelio.app.remove.snapbg.screen.editor.main.menu.sub.insertlayer.graphic.GraphicInsertViewModel as GraphicViewModel
import ixvelio.app.remove.snapbg.screen.editor.main.menu.sub.insertlayer.stock.StockImageViewModel
import ixvelio.app.remove.snapbg.screen.home.list.HomeListViewModel
import premium.PremiumViewModelImpl
import splashscreen.SplashScreenViewModel
import project.TemplateRepository
import project.ProjectRepository
import project.ExportUseCase
import template.TemplateViewModel
import provider.StorageProvider
import provider.AppInfoProvider
import uistate.UiEvent
import snapbg.SnapBgRemoveBackgroundViewModel
import skywizard.SkyWizardDetailViewModel
import yv.UpscaleViewModel
import videoenhancer.VideoEnhancerEditorViewModel
import videoenhancer.VideoEnhancerViewModel
import restyle.RestyleViewModel
import util.BackgroundSessionHandler
import passwordreset.PasswordResetViewModel

/**
 * Navigation transitions and Koin module bodies, selected by [kind].
 */
class ModuleInitializer(val kind: Int) : (Any?) -> Any? {
    /**
     * The argument is cast to the type the kind expects before anything else happens, so a null or
     * mistyped argument throws at once. Module kinds return Unit, kind 1 returns its argument, and
     * kinds 2 to 5 return the transition built from it. Any kind outside 0 to 12, such as 13 or
     * -1, falls into the else branch and is treated as a module body.
     */
    override fun invoke(scope: Any?): Any? {
        return when (kind) {
            // Kind 0 keeps no value: the cast only asserts that the argument is a UiEvent,
            // throwing if it is not, and the result is always Unit.
            0 -> {
                scope as UiEvent
                Unit
            }
            // Kind 1 hands back the same object it was given, unchanged, once the cast has checked
            // that it is an ImageResult; otherwise the cast throws.
            1 -> scope as ImageResult
            // Kinds 2–5 slide the content in or out, towards the start for kinds 2–3 and the end for
            // kinds 4–5.
            2 -> (scope as AnimatedContentTransitionScope<*>).slideIntoContainer(SlideDirection.Start)
            // Only the direction is passed, so the slide offset and animation spec are the
            // defaults of slideIntoContainer and slideOutOfContainer. The in variants return an
            // EnterTransition and the out variants an ExitTransition.
            3 -> (scope as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.Start)
            4 -> (scope as AnimatedContentTransitionScope<*>).slideIntoContainer(SlideDirection.End)
            5 -> (scope as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.End)
            // Kinds 6 to 11 and the fallback share one pattern: cast the argument to Module,
            // register each definition with factory (a new instance per request) or single (one
            // instance shared by the Koin container), then return Unit. Koin looks definitions up
            // when an instance is requested, so lines inside a block need not follow dependency
            // order. If a cast fails partway through a block, the registrations made by earlier
            // lines remain in the module.
            6 -> {
                val module = scope as Module
                // Kind 6 uses CoreDefinitions 0 to 3. The mapper and parser are rebuilt on every
                // request, while the repository and clipboard helper are shared.
                module.factory(definition = CoreDefinitions(0) as Definition<DataMapper>)
                module.factory(definition = CoreDefinitions(1) as Definition<DataParser>)
                module.single(definition = CoreDefinitions(2) as Definition<BackgroundRepository>)
                module.single(definition = CoreDefinitions(3) as Definition<ClipboardHelper>)
                Unit
            }
            7 -> {
                val module = scope as Module
                // Kind 7 takes CoreDefinitions 6 to 12. Among the non-worker types only the
                // session handler is a factory; the service start handler, work tag handler,
                // notification helper and messaging service each exist once per container.
                module.factory(definition = CoreDefinitions(6) as Definition<BackgroundSessionHandler>)
                module.single(definition = CoreDefinitions(7) as Definition<EnhanceVideoServiceStartHandler>)
                module.single(definition = CoreDefinitions(8) as Definition<EnhanceVideoWorkTagHandler>)
                module.single(definition = CoreDefinitions(9) as Definition<NotificationHelper>)
                module.single(definition = CoreDefinitions(10) as Definition<IxveLioFirebaseMessagingService>)
                // Each worker is resolvable by its own class and also as androidx.work.ListenableWorker, so a
                // lookup by ListenableWorker sees both definitions.
                module.factory(definition = CoreDefinitions(11) as Definition<EnhanceVideoUploadWorker>) bind androidx.work.ListenableWorker::class
                module.factory(definition = CoreDefinitions(12) as Definition<EnhanceVideoClearWorker>) bind androidx.work.ListenableWorker::class
                Unit
            }
            8 -> {
                val module = scope as Module
                // Kind 8 assembles the HTTP stack from CoreDefinitions 13 to 25, and the indexes
                // do not follow line order. For example, the token authenticator is index 13 but
                // is listed after index 25. TokenManager and ConnectivityMonitor are the only
                // singles here, so token state and connectivity tracking are shared, while every
                // other piece is built anew per request.
                module.single(definition = CoreDefinitions(17) as Definition<TokenManager>)
                // The file, cache and logging interceptor are factories, so each request for them
                // receives its own objects rather than one shared instance.
                module.factory(definition = CoreDefinitions(21) as Definition<File>)
                module.factory(definition = CoreDefinitions(22) as Definition<HttpCache>)
                module.factory(definition = CoreDefinitions(23) as Definition<LoggingInterceptor>)
                module.single(definition = CoreDefinitions(24) as Definition<ConnectivityMonitor>)
                module.factory(definition = CoreDefinitions(25) as Definition<AuthHeaderInterceptor>)
                module.factory(definition = CoreDefinitions(13) as Definition<TokenAuthenticator>)
                module.factory(definition = CoreDefinitions(14) as Definition<TimeoutInterceptor>)
                module.factory(definition = CoreDefinitions(15) as Definition<JsonConverter>)
                // Retrofit is a factory as well, so each injection builds its own Retrofit object
                // through CoreDefinitions(16).
                module.factory(definition = CoreDefinitions(16) as Definition<Retrofit>)
                // The two OkHttpClient definitions differ only by qualifier. Callers must ask
                // with named("auth") or named("noAuth"), because an unqualified request for
                // OkHttpClient matches neither.
                module.factory(named("auth"), CoreDefinitions(18) as Definition<OkHttpClient>)
                module.factory(named("noAuth"), CoreDefinitions(19) as Definition<OkHttpClient>)
                // ApiService is also registered as a factory here, so every requester in this
                // block's scope of definitions receives a separate instance.
                module.factory(definition = CoreDefinitions(20) as Definition<ApiService>)
                Unit
            }
            9 -> {
                val module = scope as Module
                // Kind 9 uses CoreDefinitions 26 to 29. The event logger and ad config are rebuilt
                // per request, while the ad session and remote config repository are singles, so
                // their state carries over between injections.
                module.factory(definition = CoreDefinitions(26) as Definition<EventLogger>)
                module.factory(definition = CoreDefinitions(27) as Definition<AdConfig>)
                module.single(definition = CoreDefinitions(28) as Definition<AdSession>)
                module.single(definition = CoreDefinitions(29) as Definition<RemoteConfigRepository>)
                Unit
            }
            10 -> {
                val module = scope as Module
                // Kind 10 draws on ModuleDefinitions 0 to 20. Each index is used exactly once but
                // the list is out of order, so match a type to its definition by index, not by
                // position. No single passes createdAtStart, so each one is built on its first
                // request and reused after that.
                module.single(definition = ModuleDefinitions(10) as Definition<ImageHelper>)
                module.single(definition = ModuleDefinitions(2) as Definition<AppConfig>)
                module.single(definition = ModuleDefinitions(4) as Definition<NetworkClient>)
                module.single(definition = ModuleDefinitions(5) as Definition<AssetLoader>)
                module.single(definition = ModuleDefinitions(6) as Definition<FontCache>)
                module.single(definition = ModuleDefinitions(7) as Definition<AppInfoProvider>)
                module.single(definition = ModuleDefinitions(8) as Definition<StorageProvider>)
                module.single(definition = ModuleDefinitions(9) as Definition<BillingManager>)
                module.single(definition = ModuleDefinitions(11) as Definition<ImageStore>)
                module.single(definition = ModuleDefinitions(12) as Definition<LocalStore>)
                module.single(definition = ModuleDefinitions(13) as Definition<DraftRepository>)
                module.single(definition = ModuleDefinitions(14) as Definition<HistoryRepository>)
                // AdEvent is the only factory in this block. Every other type here is
                // shared as a single, but each request for AdEvent gets a fresh instance.
                module.factory(definition = ModuleDefinitions(15) as Definition<AdEvent>)
                module.single(definition = ModuleDefinitions(16) as Definition<SessionStore>)
                module.single(definition = ModuleDefinitions(17) as Definition<TemplateRepository>)
                module.single(definition = ModuleDefinitions(18) as Definition<ExportUseCase>)
                module.single(definition = ModuleDefinitions(19) as Definition<ProjectRepository>)
                module.single(definition = ModuleDefinitions(20) as Definition<LayerRepository>)
                module.single(definition = ModuleDefinitions(0) as Definition<PassportTemplateLoader>)
                module.single(definition = ModuleDefinitions(1) as Definition<IxveLioDatabase>)
                module.single(definition = ModuleDefinitions(3) as Definition<SyncManager>)
                Unit
            }
            11 -> {
                val module = scope as Module
                // Kind 11 registers the two API services from ModuleDefinitions 21 and 22 as
                // singles, so each is built once and then shared.
                module.single(definition = ModuleDefinitions(21) as Definition<AuthApiService>)
                module.single(definition = ModuleDefinitions(22) as Definition<ApiService>)
                Unit
            }
            12 -> {
                val module = scope as Module
                // Kind 12 registers every entry as a factory, so each request builds a fresh
                // instance. Its definitions come from four sources. ViewModelDefinitions 0 to 29
                // and ScreenDefinitions 0 to 23 each appear once by index, ModuleDefinitions
                // supplies 23 to 29, and three view models are built by inline lambdas further
                // down.
                module.factory(definition = ViewModelDefinitions(3) as Definition<ClipboardHelper>)
                module.factory(definition = ModuleDefinitions(25) as Definition<ImagePickerViewModel>)
                module.factory(definition = ViewModelDefinitions(7) as Definition<PremiumViewModel>)
                module.factory(definition = ViewModelDefinitions(19) as Definition<HomeViewModel>)
                module.factory(definition = ScreenDefinitions(1) as Definition<ColorPickerViewModel>)
                module.factory(definition = ScreenDefinitions(13) as Definition<AppInitViewModel>)
                module.factory(definition = ScreenDefinitions(15) as Definition<SimpleImagePickerViewModel>)
                module.factory(definition = ScreenDefinitions(16) as Definition<VideoPickerViewModel>)
                module.factory(definition = ScreenDefinitions(18) as Definition<EnhanceViewModel>)
                module.factory(definition = ScreenDefinitions(19) as Definition<SkyWizardDetailViewModel>)
                module.factory(definition = ViewModelDefinitions(14) as Definition<UpscaleViewModel>)
                module.factory(definition = ViewModelDefinitions(25) as Definition<CameraViewModel>)
                module.factory(definition = ScreenDefinitions(6) as Definition<SnapBgRemoveBackgroundViewModel>)
                module.factory(definition = ScreenDefinitions(17) as Definition<TemplateViewModel>)
                module.factory(definition = ScreenDefinitions(20) as Definition<PassportMakerEditorPreviewViewModel>)
                module.factory(definition = ScreenDefinitions(21) as Definition<PremiumViewModelImpl>)
                module.factory(definition = ScreenDefinitions(22) as Definition<AiHairViewModel>)
                module.factory(definition = ScreenDefinitions(23) as Definition<AiArtViewModel>)
                module.factory(definition = ModuleDefinitions(23) as Definition<RetouchViewModel>)
                module.factory(definition = ModuleDefinitions(24) as Definition<MainEditorViewModel>)
                module.factory(definition = ModuleDefinitions(26) as Definition<RemoveBgViewModel>)
                module.factory(definition = ModuleDefinitions(27) as Definition<ExportPreviewViewModel>)
                module.factory(definition = ModuleDefinitions(28) as Definition<EditBackgroundViewModel>)
                module.factory(definition = ModuleDefinitions(29) as Definition<RemoveBgCropViewModel>)
                module.factory(definition = ViewModelDefinitions(0) as Definition<SkyWizardViewModel>)
                // These three lambdas call constructors directly, and each get() resolves the type
                // of its constructor parameter from the container. androidContext() needs the Koin
                // application to have been started with an Android context; otherwise it throws
                // when the view model is created.
                module.factory { VideoEnhancerEditorViewModel(get(), get(), androidContext(), get()) }
                module.factory { VideoEnhancerViewModel(get(), get(), androidContext(), get()) }
                module.factory { RestyleViewModel(get(), get(), androidContext(), get()) }
                module.factory(definition = ViewModelDefinitions(1) as Definition<RemoveObjectViewModel>)
                module.factory(definition = ViewModelDefinitions(2) as Definition<ProfilePhotoViewModel>)
                module.factory(definition = ViewModelDefinitions(4) as Definition<SplashScreenViewModel>)
                // PreferenceStore is a factory here, so each injection gets its own instance, and
                // state is not shared between holders.
                module.factory(definition = ViewModelDefinitions(5) as Definition<PreferenceStore>)
                module.factory(definition = ViewModelDefinitions(6) as Definition<DetectionRepository>)
                module.factory(definition = ViewModelDefinitions(8) as Definition<SuperEraseViewModel>)
                module.factory(definition = ViewModelDefinitions(9) as Definition<ObjectEraseViewModel>)
                module.factory(definition = ViewModelDefinitions(10) as Definition<LayerEditorViewModel>)
                module.factory(definition = ViewModelDefinitions(11) as Definition<HomeListViewModel>)
                module.factory(definition = ViewModelDefinitions(12) as Definition<LayerPickerViewModel>)
                module.factory(definition = ViewModelDefinitions(13) as Definition<GraphicLayerViewModel>)
                module.factory(definition = ViewModelDefinitions(15) as Definition<CropViewModel>)
                module.factory(definition = ViewModelDefinitions(16) as Definition<ProfileViewModel>)
                module.factory(definition = ViewModelDefinitions(17) as Definition<GraphicViewModel>)
                module.factory(definition = ViewModelDefinitions(18) as Definition<BackgroundListViewModel>)
                module.factory(definition = ViewModelDefinitions(20) as Definition<StockImageViewModel>)
                module.factory(definition = ViewModelDefinitions(21) as Definition<BackgroundGenerationViewModel>)
                module.factory(definition = ViewModelDefinitions(22) as Definition<ToolbarViewModel>)
                module.factory(definition = ViewModelDefinitions(23) as Definition<GalleryViewModel>)
                module.factory(definition = ViewModelDefinitions(24) as Definition<PassportMakerHomeViewModel>)
                module.factory(definition = ViewModelDefinitions(26) as Definition<PassportMakerEditorPreviewViewModel>)
                module.factory(definition = ViewModelDefinitions(27) as Definition<CollageViewModel>)
                module.factory(definition = ViewModelDefinitions(28) as Definition<PassportMakerRemoveBackgroundViewModel>)
                module.factory(definition = ViewModelDefinitions(29) as Definition<DefaultViewModel>)
                module.factory(definition = ScreenDefinitions(0) as Definition<SubscriptionViewModel>)
                module.factory(definition = ScreenDefinitions(2) as Definition<OnboardingViewModel>)
                module.factory(definition = ScreenDefinitions(3) as Definition<TutorialViewModel>)
                // EditorHistory is a factory like everything in this block, so two holders that
                // inject it do not share one history object.
                module.factory(definition = ScreenDefinitions(4) as Definition<EditorHistory>)
                module.factory(definition = ScreenDefinitions(5) as Definition<EditorViewModel>)
                module.factory(definition = ScreenDefinitions(7) as Definition<ElementViewModel>)
                module.factory(definition = ScreenDefinitions(8) as Definition<AuthViewModel>)
                module.factory(definition = ScreenDefinitions(9) as Definition<PasswordResetViewModel>)
                module.factory(definition = ScreenDefinitions(10) as Definition<ImageCropViewModel>)
                module.factory(definition = ScreenDefinitions(11) as Definition<AddTextViewModel>)
                module.factory(definition = ScreenDefinitions(12) as Definition<TextEditorViewModel>)
                module.factory(definition = ScreenDefinitions(14) as Definition<BatchEditViewModel>)
                Unit
            }
            else -> {
                // The fallback casts its argument to Module just as the numbered module kinds do.
                // For example, kind 13 with a non-Module argument throws here rather than
                // returning quietly.
                val module = scope as Module
                // SessionStore is a single, so all requesters share one instance.
                // AssetPickerViewModel, below, is new per request.
                module.single(definition = ScreenDefinitions(24) as Definition<SessionStore>)
                module.factory(definition = ScreenDefinitions(25) as Definition<AssetPickerViewModel>)
                Unit
            }
        }
    }
}
