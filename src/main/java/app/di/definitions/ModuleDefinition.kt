/*
 * Builds one of many view models or helper objects for a Koin container, selected by the integer
 * index fixed when the definition is constructed. Koin calls the object itself as a factory
 * function with a scope, and a single when branch picks the type to build. Inside a branch, each
 * get() resolves its constructor parameter's declared type from the scope, while Android arguments
 * come from androidContext() or androidApplication(). Nothing is kept between calls, so each
 * invocation constructs a new object.
 */
package app.di.definitions

import provider.AppInfoProvider
import appinit.AppInitViewModel
import app.picker.AssetPickerViewModel
import app.auth.AuthViewModel
import batchedit.BatchEditViewModel
import colorpicker.ColorPickerViewModel
import data.ImageHelper
import data.BackgroundRepository
import data.NetworkClient
import app.editor2.EditorHistory
import app.editor2.EditorViewModel
import element.ElementViewModel
import app.enhance.ui.EnhanceViewModel
import ixvelio.app.remove.passportmaker.screen.editor.preview.PassportMakerEditorPreviewViewModel
import onboarding.OnboardingViewModel
import onboarding.TutorialViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import passwordreset.PasswordResetViewModel
import premium.PremiumViewModelImpl
import data.SessionStore
import snapbg.SnapBgRemoveBackgroundViewModel
import skywizard.SkyWizardDetailViewModel
import ixvelio.app.remove.screen.aiart.AiArtViewModel
import ixvelio.app.remove.screen.aihair.AiHairViewModel
import ixvelio.app.remove.screen.crop.CropViewModel
import ixvelio.app.remove.screen.editor.addtext.GraphicInsertViewModel
import ixvelio.app.remove.screen.picker.SimpleImagePickerViewModel
import ixvelio.app.remove.screen.video.picker.VideoPickerViewModel
import subscription.SubscriptionViewModel
import template.TemplateViewModel
import texteditor.TextEditorViewModel

/** Koin definition that builds the instance selected by [index]. */
class ModuleDefinition(val index: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Koin invokes this with the requesting scope each time it needs the instance; the result is
     * typed Any, so the caller relies on the index matching the type it was registered under.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any {
        // Running inside with(scope) lets get(), androidContext() and androidApplication() resolve
        // against the caller's scope without naming it.
        return with(scope) {
            // Indices 0 to 24 map to fixed types; any other value, such as 25 or -1, falls to the
            // else branch and builds AssetPickerViewModel.
            when (index) {
                // Each get() is inferred from the constructor parameter at its position, so
                // reordering arguments changes which dependency is looked up.
                0 -> SubscriptionViewModel(get(), get(), androidContext(), get())

                1 -> ColorPickerViewModel(get(), get(), androidContext(), get(), get(), get(), get())

                2 -> OnboardingViewModel(get(), get(), androidContext(), get())

                3 -> TutorialViewModel(get(), get(), androidContext(), get(), get())

                // EditorHistory takes no dependencies, so this branch touches nothing in the
                // scope.
                4 -> EditorHistory()
                5 ->
                    EditorViewModel(get(), get(), get(), androidContext(), get(), get(), get(), get(), get(), get())

                6 -> {
                    // Dependencies are resolved in this order, then passed in constructor order.
                    val context = androidContext()
                    val appPreferences: ImageHelper = get()
                    val networkClient: NetworkClient = get()
                    val tracker: AppInfoProvider = get()
                    val backgroundRepository: BackgroundRepository = get()
                    // Locals are resolved as context, ImageHelper, NetworkClient, AppInfoProvider,
                    // BackgroundRepository, but the constructor takes BackgroundRepository third
                    // and NetworkClient fourth, so the named locals keep the two apart.
                    SnapBgRemoveBackgroundViewModel(context, appPreferences, backgroundRepository, networkClient, tracker)
                }

                7 -> ElementViewModel(get(), get(), androidContext(), get())

                8 -> AuthViewModel(get())
                9 -> PasswordResetViewModel(get())
                10 -> CropViewModel(get(), get(), androidContext(), get())

                11 -> GraphicInsertViewModel(get())
                12 -> TextEditorViewModel(get(), get(), androidContext(), get())

                // androidApplication() supplies the Application object rather than a plain
                // Context, which this constructor's third parameter requires.
                13 -> AppInitViewModel(get(), get(), androidApplication(), get())

                14 -> BatchEditViewModel(get(), get(), get(), androidContext(), get(), get(), get())

                15 ->
                    SimpleImagePickerViewModel(
                        get(),
                        get(),
                        get(),
                        get(),
                        get(),
                        get(),
                    )

                16 ->
                    VideoPickerViewModel(
                        get(),
                        get(),
                        get(),
                        get(),
                        get(),
                    )

                17 ->
                    TemplateViewModel(
                        get(),
                        get(),
                        get(),
                        get(),
                    )

                18 ->
                    EnhanceViewModel(
                        get(),
                        get(),
                        get(),
                        get(),
                        get(),
                    )

                19 -> SkyWizardDetailViewModel(get(), get(), get(), get())

                20 -> PassportMakerEditorPreviewViewModel(get(), get(), androidContext(), get())

                21 ->
                    PremiumViewModelImpl(get(), get(), androidContext(), get()).also {
                        // The account check starts inside also, before the instance is returned to
                        // Koin, so it runs once for every instance this branch creates.
                        it.launchAccountCheck()
                    }

                22 -> AiHairViewModel(get(), get(), androidContext(), get())

                23 -> AiArtViewModel(get(), get(), androidContext(), get(), get())

                // SessionStore is built from the Android context alone, with no other scope
                // lookups.
                24 -> SessionStore(androidContext())
                else ->
                    AssetPickerViewModel(
                        get(),
                        get(),
                        get(),
                        get(),
                        get(),
                        androidContext(),
                        get(),
                    )
            }
        }
    }
}
