/*
 * Stores the arguments of one composable call and replays that call when invoked with a Composer,
 * so one class can serve as the restart callback for many screens. Each constructor either fixes
 * mode or takes it as a parameter, and files its arguments into first, second and third. invoke
 * then casts them back to the types the chosen composable expects and passes on the stored change
 * flags with bit 0 set. Mode -1 instead requests focus and takes no Composer.
 */
package app.auth

import androidx.compose.runtime.Composer
import runtime.Composables.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.carousel.CarouselState
import app.common.CommonScreens
import app.dialog.DialogScreens
import app.gallery.GalleryItem
import app.gallery.GalleryScreens
import app.input.SearchFieldState
import app.login.LoginScreens
import nav.ScreenNavigator as ScreenRouter
import app.picker.PickerScreens
import app.home.LimitedDealState
import ixvelio.app.remove.passportmaker.screen.home.PassportMakerHomeViewModel
import app.settings.SettingsStore
import app.template.TemplateDialogState
import app.template.TemplateScreens
import app.template.TemplateUiState
import ixvelio.app.remove.network.model.EnhanceVideoTask

/**
 * Recomposition callback shared by several composables; [mode] selects the composable
 * and [changed] holds the caller's change flags.
 */
class ComposeLambdaWrapper : (Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke: -1 for focus, 0 to 12 for the listed composables, and any
     * other value falls through to TemplateGrid.
     */
    val mode: Int
    val third: Any?
    val second: Any?
    val first: Any?
    val changed: Int

    /**
     * Builds mode 2. The parameter order matches the order the mode 2 branch passes them on:
     * Modifier, task, callback.
     */
    constructor(third: Modifier, second: EnhanceVideoTask, first: () -> Any?, changed: Int) {
        mode = 2
        this.third = third
        this.second = second
        this.first = first
        this.changed = changed
    }

    /** The email field's focus effect (mode -1): requests focus for [first] when launched. */
    constructor(first: FocusRequester, continuation: Any?) {
        mode = -1
        this.first = first
        second = null
        third = null
        changed = 0
    }

    /**
     * Generic form for any mode. The caller must supply values that match the casts in that mode's
     * branch, or invoke throws ClassCastException.
     */
    constructor(first: Any?, second: Any?, third: Any?, changed: Int, mode: Int) {
        this.mode = mode
        this.first = first
        this.second = second
        this.third = third
        this.changed = changed
    }

    /**
     * Same as the generic form, but with first typed as a callback, as modes 0, 6, 7, 10, 12 and
     * the fallback expect.
     */
    constructor(second: Any?, first: () -> Any?, third: Any?, changed: Int, mode: Int) {
        this.mode = mode
        this.second = second
        this.first = first
        this.third = third
        this.changed = changed
    }

    /**
     * Builds mode 9 for TemplateSettings, which receives first, then third, then second.
     */
    constructor(first: () -> Any?, third: Modifier, second: SettingsStore, changed: Int) {
        mode = 9
        this.first = first
        this.third = third
        this.second = second
        this.changed = changed
    }

    /**
     * Builds mode 8. That branch passes second, third and first in that order.
     */
    constructor(second: LimitedDealState, third: (Any?) -> Any?, first: () -> Any?, changed: Int) {
        mode = 8
        this.second = second
        this.third = third
        this.first = first
        this.changed = changed
    }

    /**
     * The second argument is ignored; every branch takes its flags from the stored changed field
     * instead.
     */
    override fun invoke(p1: Any?, changedFlags: Any?): Any? {
        // The focus effect (mode -1) runs as a LaunchedEffect block: p1 is its scope.
        if (mode == -1) return (first as FocusRequester).requestFocus()
        // Every mode from here on needs a Composer as p1; any other value throws
        // ClassCastException.
        val composer = p1 as Composer
        when (mode) {
            0 -> {
                // Setting bit 0 keeps the other bits: changed = 6 gives 7, and 7 stays 7. The
                // result goes through updateChangedFlags before the call, and the same step
                // repeats in every branch.
                val flags = updateChangedFlags(changed or 1)
                LoginScreens.LoginScreen(first as Function0<*>, second as AuthViewModel, third as Modifier, composer, flags)
            }
            1 -> {
                val flags = updateChangedFlags(changed or 1)
                LoginScreens.LoginContent(first as SignInUiState, second as Function1<*, *>, third as Modifier, composer, flags)
            }
            2 -> {
                val flags = updateChangedFlags(changed or 1)
                com.bumptech.glide.f_2.g(third as Modifier, second as EnhanceVideoTask, first as Function0<*>, composer, flags)
            }
            3 -> {
                val flags = updateChangedFlags(changed or 1)
                PickerScreens.OptionList(first as List<*>, second as String, third as Function1<*, *>, composer, flags)
            }
            4 -> {
                val flags = updateChangedFlags(changed or 1)
                PickerScreens.SearchField(first as String, second as SearchFieldState, third as Function1<*, *>, composer, flags)
            }
            5 -> {
                val flags = updateChangedFlags(changed or 1)
                android.support.v4.media.session.b_2.d(first as PassportMakerHomeViewModel, second as ScreenRouter, third as Function1<*, *>, composer, flags)
            }
            6 -> {
                val flags = updateChangedFlags(changed or 1)
                CommonScreens.ConfirmActions(first as Function0<*>, second as Function0<*>, third as Modifier, composer, flags)
            }
            7 -> {
                val flags = updateChangedFlags(changed or 1)
                CommonScreens.CarouselPanel(second as CarouselState, first as Function0<*>, third as Function1<*, *>, composer, flags)
            }
            8 -> {
                val flags = updateChangedFlags(changed or 1)
                apphelpers.l_2.c(second as LimitedDealState, third as Function1<*, *>, first as Function0<*>, composer, flags)
            }
            9 -> {
                val flags = updateChangedFlags(changed or 1)
                TemplateScreens.TemplateSettings(first as Function0<*>, third as Modifier, second as SettingsStore, composer, flags)
            }
            10 -> {
                val flags = updateChangedFlags(changed or 1)
                GalleryScreens.GalleryItemCard(second as GalleryItem, first as Function0<*>, third as Modifier, composer, flags)
            }
            11 -> {
                val flags = updateChangedFlags(changed or 1)
                GalleryScreens.TemplatePicker(first as TemplateUiState, second as Function1<*, *>, third as Modifier, composer, flags)
            }
            12 -> {
                val flags = updateChangedFlags(changed or 1)
                DialogScreens.TemplateDialog(second as TemplateDialogState, first as Function0<*>, third as Function0<*>, composer, flags)
            }
            else -> {
                // Reached for mode 13 or any value outside -1 to 12. The arguments are read as
                // TemplateUiState, a callback and a one-argument function.
                val flags = updateChangedFlags(changed or 1)
                TemplateScreens.TemplateGrid(second as TemplateUiState, first as Function0<*>, third as Function1<*, *>, composer, flags)
            }
        }
        // The composable modes return Unit; only mode -1 returns the result of requestFocus.
        return Unit
    }
}
