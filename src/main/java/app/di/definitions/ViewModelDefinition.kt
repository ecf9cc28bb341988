/*
 * Builds one object per integer kind for the dependency container. A ViewModelDefinition is
 * created with a fixed kind, and each call to invoke runs that kind's constructor, pulling every
 * argument from the given Scope. Kinds 0 to 28 have their own branches, and any other value falls
 * through to DefaultViewModel. Most results are view models, but kinds 3, 5 and 6 build helper or
 * repository objects that other code can resolve by type.
 */
package app.di.definitions

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import passport.template.PassportTemplateLoader
import bw.CameraViewModel
import layers.LayerEditorViewModel
import collage.CollageViewModel
import cx.LayerPickerViewModel
import provider.AppInfoProvider
import ex.GraphicLayerViewModel
import app.editor.PremiumViewModel
import ixvelio.app.remove.passportmaker.screen.editor.preview.PassportMakerEditorPreviewViewModel
import layer.LayerRepository
import ixvelio.app.remove.passportmaker.screen.home.PassportMakerHomeViewModel
import ixvelio.app.remove.passportmaker.screen.removebg.PassportMakerRemoveBackgroundViewModel
import ju.DefaultViewModel
import data.ImageHelper
import data.AssetLoader
import data.BillingManager
import data.ClipboardHelper
import data.ImageStore
import data.NetworkClient
import data.SessionStore
import mn.Definition
import org.koin.core.parameter.ParametersHolder
import project.ExportUseCase
import project.ProjectRepository
import project.TemplateRepository
import qf.f
import qf.g
import splashscreen.SplashScreenViewModel
import app.editor.nav.ObjectEraseViewModel
import app.editor.nav.SuperEraseViewModel
import app.editor.nav.DetectionRepository
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoViewModel
import ixvelio.app.remove.screen.skywizard.SkyWizardViewModel
import ixvelio.app.remove.snapbg.screen.backgroundgeneration.BackgroundGenerationViewModel
import ixvelio.app.remove.snapbg.screen.editor.main.menu.sub.insertlayer.gallery.GalleryViewModel
import ixvelio.app.remove.snapbg.screen.editor.main.menu.sub.insertlayer.graphic.GraphicInsertViewModel
import ixvelio.app.remove.snapbg.screen.editor.main.menu.sub.insertlayer.stock.StockImageViewModel
import ixvelio.app.remove.snapbg.screen.home.list.HomeListViewModel
import sv.RemoveObjectViewModel
import sw.CropViewModel
import sw.ToolbarViewModel
import app.network.interceptors.AuthApiService
import vw.ProfileViewModel
import ui.PreferenceStore
import ww.BackgroundListViewModel
import app.home.HomeViewModel
import yv.UpscaleViewModel
import org.koin.core.scope.Scope

// Dependency definitions; [kind] selects which instance is built from the scope.
class ViewModelDefinition(
    @JvmField val kind: Int
) : Definition<Scope, ParametersHolder, Any> {
    /**
     * The branch is chosen only by the kind stored at construction. The return type is Any, so
     * callers must cast the result to the class that kind builds. For example, a definition made
     * with kind 6 returns a DetectionRepository, and one made with kind 42 or -1 silently returns
     * a DefaultViewModel.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        when (kind) {
            // Most branches pass ImageHelper, NetworkClient, scope.g() and AuthApiService in
            // this order. A few branches add a leading or trailing dependency, so check each
            // constructor before copying a line.
            0 -> SkyWizardViewModel(scope.a(null, null, ImageHelper::class), scope.a(null, null, NetworkClient::class), scope.g(), scope.a(null, null, AuthApiService::class))

            // RemoveObjectViewModel takes the usual four dependencies and then BillingManager as a
            // fifth, trailing argument.
            1 -> RemoveObjectViewModel(scope.a(null, null, ImageHelper::class), scope.a(null, null, NetworkClient::class), scope.g(), scope.a(null, null, AuthApiService::class), scope.a(null, null, BillingManager::class))

            2 -> ProfilePhotoViewModel(scope.a(null, null, ImageHelper::class), scope.a(null, null, NetworkClient::class), scope.g(), scope.a(null, null, AuthApiService::class))

            // No dependencies are resolved here; the constructor takes no arguments.
            3 -> ClipboardHelper()

            // SplashScreenViewModel takes the usual four dependencies in the usual order.
            4 -> SplashScreenViewModel(scope.a(null, null, ImageHelper::class), scope.a(null, null, NetworkClient::class), scope.g(), scope.a(null, null, AuthApiService::class))

            // Like kind 3, this builds the object without resolving anything from scope.
            5 -> PreferenceStore()

            // Kinds 8 and 9 ask scope for DetectionRepository by class, the same type this branch
            // builds.
            6 -> DetectionRepository(scope.g(), scope.a(null, null, ImageHelper::class))

            // PremiumViewModel takes the usual four dependencies with nothing extra.
            7 -> PremiumViewModel(scope.a(null, null, ImageHelper::class), scope.a(null, null, NetworkClient::class), scope.g(), scope.a(null, null, AuthApiService::class))

            // DetectionRepository comes last, after the usual four dependencies, as it does in
            // kind 9 below.
            8 -> SuperEraseViewModel(scope.a(null, null, ImageHelper::class), scope.a(null, null, NetworkClient::class), scope.g(), scope.a(null, null, AuthApiService::class), scope.a(null, null, DetectionRepository::class))

            9 -> ObjectEraseViewModel(scope.a(null, null, ImageHelper::class), scope.a(null, null, NetworkClient::class), scope.g(), scope.a(null, null, AuthApiService::class), scope.a(null, null, DetectionRepository::class))

            // This branch has two leading dependencies, ExportUseCase and then LayerRepository,
            // before the usual four, making six arguments in all.
            10 -> LayerEditorViewModel(scope.a(null, null, ExportUseCase::class), scope.a(null, null, LayerRepository::class), scope.a(null, null, ImageHelper::class), scope.a(null, null, NetworkClient::class), scope.g(), scope.a(null, null, AuthApiService::class))

            // ExportUseCase is the only extra argument, and it comes first.
            11 -> HomeListViewModel(scope.a(null, null, ExportUseCase::class), scope.a(null, null, ImageHelper::class), scope.a(null, null, NetworkClient::class), scope.g(), scope.a(null, null, AuthApiService::class))

            // This has the same shape as kind 11: ExportUseCase followed by the usual four.
            12 -> LayerPickerViewModel(scope.a(null, null, ExportUseCase::class), scope.a(null, null, ImageHelper::class), scope.a(null, null, NetworkClient::class), scope.g(), scope.a(null, null, AuthApiService::class))

            // LayerRepository leads here without ExportUseCase. Kind 10 differs because it takes
            // both.
            13 -> GraphicLayerViewModel(scope.a(null, null, LayerRepository::class), scope.a(null, null, ImageHelper::class), scope.a(null, null, NetworkClient::class), scope.g(), scope.a(null, null, AuthApiService::class))

            // Only this branch calls scope.f() in the third slot where the others call scope.g().
            // It also adds ImageStore as a trailing argument.
            14 -> UpscaleViewModel(scope.a(null, null, ImageHelper::class), scope.a(null, null, NetworkClient::class), scope.f(), scope.a(null, null, AuthApiService::class), scope.a(null, null, ImageStore::class))

            // Kinds 15 and 19 both take SavedStateHandle as their first argument, ahead of ImageHelper.
            15 -> CropViewModel(scope.a(null, null, SavedStateHandle::class), scope.a(null, null, ProjectRepository::class), scope.a(null, null, ImageHelper::class), scope.a(null, null, NetworkClient::class), scope.g(), scope.a(null, null, AuthApiService::class))

            // ProfileViewModel takes the usual four dependencies in the usual order.
            16 -> ProfileViewModel(scope.a(null, null, ImageHelper::class), scope.a(null, null, NetworkClient::class), scope.g(), scope.a(null, null, AuthApiService::class))

            // GraphicInsertViewModel takes the usual four dependencies in the usual order.
            17 -> GraphicInsertViewModel(scope.a(null, null, ImageHelper::class), scope.a(null, null, NetworkClient::class), scope.g(), scope.a(null, null, AuthApiService::class))

            // BackgroundListViewModel takes the usual four dependencies in the usual order.
            18 -> BackgroundListViewModel(scope.a(null, null, ImageHelper::class), scope.a(null, null, NetworkClient::class), scope.g(), scope.a(null, null, AuthApiService::class))

            // This is the longest argument list, with seven arguments: SavedStateHandle leads,
            // then the usual four, then SessionStore and AppInfoProvider trail.
            19 -> HomeViewModel(scope.a(null, null, SavedStateHandle::class), scope.a(null, null, ImageHelper::class), scope.a(null, null, NetworkClient::class), scope.g(), scope.a(null, null, AuthApiService::class), scope.a(null, null, SessionStore::class), scope.a(null, null, AppInfoProvider::class))

            // TemplateRepository leads, ahead of the usual four.
            20 -> StockImageViewModel(scope.a(null, null, TemplateRepository::class), scope.a(null, null, ImageHelper::class), scope.a(null, null, NetworkClient::class), scope.g(), scope.a(null, null, AuthApiService::class))

            // BackgroundGenerationViewModel takes the usual four dependencies in the usual order.
            21 -> BackgroundGenerationViewModel(scope.a(null, null, ImageHelper::class), scope.a(null, null, NetworkClient::class), scope.g(), scope.a(null, null, AuthApiService::class))

            // ToolbarViewModel takes the usual four dependencies in the usual order.
            22 -> ToolbarViewModel(scope.a(null, null, ImageHelper::class), scope.a(null, null, NetworkClient::class), scope.g(), scope.a(null, null, AuthApiService::class))

            // AssetLoader leads, ahead of the usual four.
            23 -> GalleryViewModel(scope.a(null, null, AssetLoader::class), scope.a(null, null, ImageHelper::class), scope.a(null, null, NetworkClient::class), scope.g(), scope.a(null, null, AuthApiService::class))

            // PassportTemplateLoader leads, ahead of the usual four.
            24 -> PassportMakerHomeViewModel(scope.a(null, null, PassportTemplateLoader::class), scope.a(null, null, ImageHelper::class), scope.a(null, null, NetworkClient::class), scope.g(), scope.a(null, null, AuthApiService::class))

            // Of all the branches, only this one calls the constructor with Context first, ahead
            // of ImageHelper.
            25 -> {
                // Resolved in this order, then passed in the constructor's order.
                val appPreferences: ImageHelper = scope.a(null, null, ImageHelper::class)
                // The local names appPreferences and analyticsTracker hold ImageHelper and
                // AuthApiService, so read each local's declared type rather than its name.
                val networkClient: NetworkClient = scope.a(null, null, NetworkClient::class)
                // Neither scope.g() nor scope.f() is resolved in this branch. The five
                // dependencies are all looked up by class.
                val context: Context = scope.a(null, null, Context::class)
                val analyticsTracker: AuthApiService = scope.a(null, null, AuthApiService::class)
                // ImageStore is resolved last here but is passed third to the constructor.
                val imageStore: ImageStore = scope.a(null, null, ImageStore::class)
                // The argument order is context, ImageHelper, ImageStore, NetworkClient,
                // AuthApiService. Because each local has a declared type and the types differ,
                // swapping two of them fails to compile instead of passing the wrong object.
                CameraViewModel(context, appPreferences, imageStore, networkClient, analyticsTracker)
            }

            // PassportMakerEditorPreviewViewModel takes the usual four dependencies in the usual
            // order.
            26 -> PassportMakerEditorPreviewViewModel(scope.a(null, null, ImageHelper::class), scope.a(null, null, NetworkClient::class), scope.g(), scope.a(null, null, AuthApiService::class))

            // CollageViewModel takes the usual four dependencies in the usual order.
            27 -> CollageViewModel(scope.a(null, null, ImageHelper::class), scope.a(null, null, NetworkClient::class), scope.g(), scope.a(null, null, AuthApiService::class))

            // This is the highest numbered kind. Any kind outside 0 to 28 reaches the else branch,
            // which builds DefaultViewModel from the same four dependencies.
            28 -> PassportMakerRemoveBackgroundViewModel(scope.a(null, null, ImageHelper::class), scope.a(null, null, NetworkClient::class), scope.g(), scope.a(null, null, AuthApiService::class))

            else -> DefaultViewModel(scope.a(null, null, ImageHelper::class), scope.a(null, null, NetworkClient::class), scope.g(), scope.a(null, null, AuthApiService::class))
        }
}
