/*
 * Builds one object per dependency definition. The id fixed at construction selects a branch of
 * invoke, and each call to invoke runs that branch again against the given scope. Branches get
 * their collaborators by passing a class to scope.a and casting the result, so a definition works
 * only when the scope can also supply every type it asks for. Several of those types are built by
 * other branches here: IxveLioDatabase in 1, NetworkClient in 4, StorageProvider in 8, ImageHelper
 * in 10 and AuthApiService in 21. The parameters argument is never read, and any id outside 0 to
 * 28 falls to the CropViewModel branch.
 */
package app.di.definitions

import android.content.Context
import app.network.interceptors.AuthApiService
import app.network.interceptors.ApiService
import remoteconfig.RemoteConfigRepository as RemoteConfig
import removebg.RemoveBgViewModel
import org.koin.core.parameter.ParametersHolder
import data.AdEvent
import data.AdSession
import config.AppConfig
import data.ImageHelper
import data.AssetLoader
import data.BillingManager
import data.DraftRepository
import data.FontCache
import data.ImageStore
import data.LocalStore
import data.NetworkClient
import data.SessionStore
import data.SyncManager
import removebgeditor.MainEditorViewModel
import home.HomeViewModel
import layer.LayerRepository
import passport.template.PassportTemplateLoader
import ui.PreferenceStore
import preview.ExportPreviewViewModel
import project.ExportUseCase
import project.ProjectRepository
import project.TemplateRepository
import provider.AppInfoProvider
import provider.StorageProvider
import ixvelio.app.remove.R
import ixvelio.app.remove.repository.room.IxveLioDatabase
import ixvelio.app.remove.screen.picker.ImagePickerViewModel
import ixvelio.app.remove.screen.removebg.crop.CropViewModel
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundViewModel
import retrofit2.Retrofit
import okhttp3.OkHttpClient
import org.koin.core.scope.Scope

/** Creates the instance for the dependency definition selected by [id]. */
class ModuleDefinitions(
  @JvmField val id: Int
) : (Scope, ParametersHolder) -> Any {

  /**
   * Each `as` cast throws ClassCastException when scope.a returns an object of another type, so a
   * wrong registration fails here, at creation time. The when puts no guard on id: for example,
   * both 29 and -1 reach else and yield a CropViewModel.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
    return when (id) {
      0 -> {
        val analyticsTracker = scope.a(null, null, AuthApiService::class) as AuthApiService
        PassportTemplateLoader(analyticsTracker)
      }

      1 -> {
        // Passes the result of qf.b_2.f(scope), IxveLioDatabase::class.java and the name
        // "ixvelio-database" to fj.m_2.l. The two field writes below happen before builder.b() is
        // called, and the result of builder.b() is cast to IxveLioDatabase.
        val builder = fj.m_2.l(qf.b_2.f(scope), IxveLioDatabase::class.java, "ixvelio-database")
        builder.l = false
        builder.m = true
        builder.b() as IxveLioDatabase
      }

      // AppConfig is returned as it stands, with nothing constructed, so every call of this branch
      // yields the same object; branch 4 asks scope.a for AppConfig::class.
      2 -> AppConfig

      // SyncManager depends on the AuthApiService built in branch 21 and on PreferenceStore, which
      // no branch here creates.
      3 -> {
        val analyticsTracker = scope.a(null, null, AuthApiService::class) as AuthApiService
        val preferenceStore = scope.a(null, null, PreferenceStore::class) as PreferenceStore
        SyncManager(analyticsTracker, preferenceStore)
      }

      // The Context here comes from scope.a with Context::class, as in branches 17 and 22. Other
      // branches instead use qf.b_2.f(scope) (1, 5 to 9, 11, 13 to 15, 19) or qf.b_2.g(scope) (16,
      // 23, 24, 26 to 28, else).
      4 -> {
        val context = scope.a(null, null, Context::class) as Context
        val appConfig = scope.a(null, null, AppConfig::class) as AppConfig
        val analyticsTracker = scope.a(null, null, AuthApiService::class) as AuthApiService
        NetworkClient(context, appConfig, analyticsTracker)
      }

      5 -> AssetLoader(qf.b_2.f(scope))

      6 -> FontCache(qf.b_2.f(scope))

      7 -> {
        val application = qf.b_2.f(scope)
        AppInfoProvider(application)
      }

      8 -> {
        val application = qf.b_2.f(scope)
        StorageProvider(application)
      }

      // BillingManager takes StorageProvider from branch 8 as its last argument, after the
      // application value and AuthApiService.
      9 -> {
        val application = qf.b_2.f(scope)
        val analyticsTracker = scope.a(null, null, AuthApiService::class) as AuthApiService
        val storageProvider = scope.a(null, null, StorageProvider::class) as StorageProvider
        BillingManager(application, analyticsTracker, storageProvider)
      }

      // ImageHelper takes no constructor arguments, and several later branches look it up.
      10 -> ImageHelper()

      // ImageStore combines four inputs, including the IxveLioDatabase from branch 1, and takes
      // them in lookup order.
      11 -> {
        val application = qf.b_2.f(scope)
        val analyticsTracker = scope.a(null, null, AuthApiService::class) as AuthApiService
        val storageProvider = scope.a(null, null, StorageProvider::class) as StorageProvider
        val database = scope.a(null, null, IxveLioDatabase::class) as IxveLioDatabase
        ImageStore(application, analyticsTracker, storageProvider, database)
      }

      12 -> {
        val analyticsTracker = scope.a(null, null, AuthApiService::class) as AuthApiService
        val database = scope.a(null, null, IxveLioDatabase::class) as IxveLioDatabase
        LocalStore(analyticsTracker, database)
      }

      // DraftRepository receives the ImageHelper from branch 10 under the name appPreferences.
      // Branches 24, 26, 27, 28 and else then request DraftRepository in turn.
      13 -> {
        val application = qf.b_2.f(scope)
        val appPreferences = scope.a(null, null, ImageHelper::class) as ImageHelper
        DraftRepository(application, appPreferences)
      }

      14 -> {
        val application = qf.b_2.f(scope)
        val analyticsTracker = scope.a(null, null, AuthApiService::class) as AuthApiService
        val appPreferences = scope.a(null, null, ImageHelper::class) as ImageHelper
        // AdSession takes preferences before the API client, the reverse of the lookup order.
        // Arguments must follow the constructor, not the lines above.
        AdSession(application, appPreferences, analyticsTracker)
      }

      // AdEvent uses the same argument order as AdSession above: application, appPreferences, then
      // analyticsTracker.
      15 -> {
        val application = qf.b_2.f(scope)
        val analyticsTracker = scope.a(null, null, AuthApiService::class) as AuthApiService
        val appPreferences = scope.a(null, null, ImageHelper::class) as ImageHelper
        AdEvent(application, appPreferences, analyticsTracker)
      }

      16 -> {
        val context = qf.b_2.g(scope)
        SessionStore(context)
      }

      17 -> {
        val context = scope.a(null, null, Context::class) as Context
        val analyticsTracker = scope.a(null, null, AuthApiService::class) as AuthApiService
        TemplateRepository(context, analyticsTracker)
      }

      18 -> {
        val analyticsTracker = scope.a(null, null, AuthApiService::class) as AuthApiService
        ExportUseCase(analyticsTracker)
      }

      // ProjectRepository also takes appPreferences before analyticsTracker, and here the lookups
      // already run in that order.
      19 -> {
        val application = qf.b_2.f(scope)
        val appPreferences = scope.a(null, null, ImageHelper::class) as ImageHelper
        val analyticsTracker = scope.a(null, null, AuthApiService::class) as AuthApiService
        ProjectRepository(application, appPreferences, analyticsTracker)
      }

      20 -> {
        val appPreferences = scope.a(null, null, ImageHelper::class) as ImageHelper
        LayerRepository(appPreferences)
      }

      // Branch 21 is the only definition of AuthApiService here. Branches 0, 3, 4, 9, 11, 12, 14,
      // 15, 17, 18, 19, 23, 24, 26 to 28 and else all request it, so a Retrofit failure reaches
      // each of them whose AuthApiService comes from this branch.
      21 -> {
        val retrofit = scope.a(null, null, Retrofit::class) as Retrofit
        // The API client is produced by the Retrofit instance from its interface rather than constructed.
        // Every branch that needs it therefore also needs Retrofit to resolve.
        retrofit.b(AuthApiService::class.java) as AuthApiService
      }

      22 -> {
        val context = scope.a(null, null, Context::class) as Context
        // Unlike every other lookup in this class, this one passes v8.f_2.q("noAuth") as the
        // second argument to scope.a instead of null.
        val client = scope.a(null, v8.f_2.q("noAuth"), OkHttpClient::class) as OkHttpClient
        val converterFactory = scope.a(null, null, retrofit2.Converter.Factory::class) as retrofit2.Converter.Factory
        // ApiService gets a builder of its own rather than the Retrofit from scope. It uses the client
        // above, the base_endpoint string resource and the converter factory, which is appended to
        // builder.b before builder.d() runs.
        val builder = a9.b_2()
        builder.e = client
        // Resources.getString throws Resources.NotFoundException if base_endpoint does not
        // resolve, and that happens before the builder is finished.
        builder.c(context.getString(R.string.base_endpoint))
        (builder.b as ArrayList<Any?>).add(converterFactory)
        // A fresh builder is made on every call, so each ApiService from this branch comes from a
        // Retrofit object of its own, separate from the one branch 21 uses.
        builder.d().b(ApiService::class.java) as ApiService
      }

      // HomeViewModel takes seven collaborators in lookup order. RemoteConfig is the alias under
      // which RemoteConfigRepository is imported, and no branch here builds it.
      23 -> {
        val appPreferences = scope.a(null, null, ImageHelper::class) as ImageHelper
        val networkClient = scope.a(null, null, NetworkClient::class) as NetworkClient
        val context = qf.b_2.g(scope)
        val analyticsTracker = scope.a(null, null, AuthApiService::class) as AuthApiService
        val sessionStore = scope.a(null, null, SessionStore::class) as SessionStore
        val remoteConfig = scope.a(null, null, RemoteConfig::class) as RemoteConfig
        val syncManager = scope.a(null, null, SyncManager::class) as SyncManager
        HomeViewModel(
          appPreferences,
          networkClient,
          context,
          analyticsTracker,
          sessionStore,
          remoteConfig,
          syncManager
        )
      }

      // Branches 24, 26, 27, 28 and else share one shape: ImageHelper, NetworkClient, the value of
      // qf.b_2.g(scope), AuthApiService and DraftRepository, passed in that order. A constructor
      // change to one of these view models touches only its own branch.
      24 -> {
        val appPreferences = scope.a(null, null, ImageHelper::class) as ImageHelper
        val networkClient = scope.a(null, null, NetworkClient::class) as NetworkClient
        val context = qf.b_2.g(scope)
        val analyticsTracker = scope.a(null, null, AuthApiService::class) as AuthApiService
        val draftRepository = scope.a(null, null, DraftRepository::class) as DraftRepository
        MainEditorViewModel(
          appPreferences,
          networkClient,
          context,
          analyticsTracker,
          draftRepository
        )
      }

      // ImagePickerViewModel depends only on the ImageHelper from branch 10.
      25 -> {
        val appPreferences = scope.a(null, null, ImageHelper::class) as ImageHelper
        ImagePickerViewModel(appPreferences)
      }

      26 -> {
        val appPreferences = scope.a(null, null, ImageHelper::class) as ImageHelper
        val networkClient = scope.a(null, null, NetworkClient::class) as NetworkClient
        val context = qf.b_2.g(scope)
        val analyticsTracker = scope.a(null, null, AuthApiService::class) as AuthApiService
        val draftRepository = scope.a(null, null, DraftRepository::class) as DraftRepository
        RemoveBgViewModel(
          appPreferences,
          networkClient,
          context,
          analyticsTracker,
          draftRepository
        )
      }

      27 -> {
        val appPreferences = scope.a(null, null, ImageHelper::class) as ImageHelper
        val networkClient = scope.a(null, null, NetworkClient::class) as NetworkClient
        val context = qf.b_2.g(scope)
        val analyticsTracker = scope.a(null, null, AuthApiService::class) as AuthApiService
        val draftRepository = scope.a(null, null, DraftRepository::class) as DraftRepository
        ExportPreviewViewModel(
          appPreferences,
          networkClient,
          context,
          analyticsTracker,
          draftRepository
        )
      }

      28 -> {
        val appPreferences = scope.a(null, null, ImageHelper::class) as ImageHelper
        val networkClient = scope.a(null, null, NetworkClient::class) as NetworkClient
        val context = qf.b_2.g(scope)
        val analyticsTracker = scope.a(null, null, AuthApiService::class) as AuthApiService
        val draftRepository = scope.a(null, null, DraftRepository::class) as DraftRepository
        EditBackgroundViewModel(
          appPreferences,
          networkClient,
          context,
          analyticsTracker,
          draftRepository
        )
      }

      else -> {
        // This default branch covers every id not matched above, not just 29, and builds
        // CropViewModel with the same five arguments as branches 24 and 26 to 28.
        val appPreferences = scope.a(null, null, ImageHelper::class) as ImageHelper
        val networkClient = scope.a(null, null, NetworkClient::class) as NetworkClient
        val context = qf.b_2.g(scope)
        val analyticsTracker = scope.a(null, null, AuthApiService::class) as AuthApiService
        val draftRepository = scope.a(null, null, DraftRepository::class) as DraftRepository
        CropViewModel(
          appPreferences,
          networkClient,
          context,
          analyticsTracker,
          draftRepository
        )
      }
    }
  }
}
