/*
 * Runs one of 29 numbered behaviours, or a fallback, as a single-argument callback, so one class
 * can stand in for many small lambdas across the login, editor, picker, crop and premium screens.
 * Each instance pairs an owner object with a fixed case number. On each call, invoke casts the
 * owner and the argument to the types that case expects. A mismatched pairing therefore fails with
 * a ClassCastException only when the callback fires. Cases 0 and 2 drive email-link sign-in
 * through Firebase Auth, cases 17 and 18 turn a media cursor row into a MediaItem, and the rest
 * forward to view models, views or listeners.
 */
package app.auth

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope

import app.tracking.AnalyticsProvider

import app.editor.BaseActivity
import app.editor.BaseFragment

import callbacks.HostCallback

import clicks.ViewClickHandler

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.android.material.R

import ixvelio.app.remove.screen.base.ErrorState

import detail.DetailItem

import dialogs.DismissibleDialog

import helpers.LifecycleHelper

import androidx.fragment.app.Fragment

import i2.r1_2
import i2.v2_2

import items.ClickableItemModel

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import lists.ItemListController

import model.MediaItem

import passport.SaveOption
import passport.SaveOptionSheet

import premium.PremiumPlanCoroutine
import premium.PremiumState
import premium.SheetFragment

import search.QueryHandler

import ixvelio.app.remove.customview.layer.SnapLayerImageView
import ixvelio.app.remove.screen.crop.CropActivity
import ixvelio.app.remove.screen.crop.CropOption
import ixvelio.app.remove.screen.crop.CropTransform
import ixvelio.app.remove.screen.crop.CropViewModel
import ixvelio.app.remove.screen.crop.FlipOption
import ixvelio.app.remove.screen.crop.RotateOption
import ixvelio.app.remove.screen.editor.adjustment.AdjustItem
import ixvelio.app.remove.screen.editor.adjustment.AdjustMenuView
import ixvelio.app.remove.screen.editor.stickers.StickerMenuView
import ixvelio.app.remove.screen.editor.stickers.pager.StickerItem
import ixvelio.app.remove.screen.editor.stickers.pager.StickerPager
import ixvelio.app.remove.screen.login.LoginActivity
import ixvelio.app.remove.screen.picker.PickerDialogFragment
import ixvelio.app.remove.screen.picker.PickerNavigator
import ixvelio.app.remove.screen.premium.PremiumPlanActivity
import ixvelio.app.remove.screen.removeobj.onboarding.SuperEraseResultFragment
import ixvelio.app.remove.snapbg.screen.cutout.editor.SnapBgRemoveBackgroundMainEditorActivity

import tasks.AuthTaskListener

/**
 * Single-argument callback whose behaviour is selected by [caseId]; [owner] is the object the
 * callback acts on.
 */
class EventLambda(
    val owner: Any?,
    val caseId: Int
) : (Any?) -> Any? {

    /**
     * The suppression covers the unchecked casts to generic types, namely the List of case 4 and
     * the function types of cases 5 through 8.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // caseId is a val, so a given instance always runs the same branch on every call.
        when (caseId) {
            0 -> {
                // A null argument skips the branch, since there is then no link to complete.
                val pendingData = arg as PendingDynamicLinkData?
                if (pendingData != null) {
                    val link: String? = pendingData.link?.toString()
                    // The prefix check is case-sensitive (ignoreCase is false) and uses the same
                    // URL that case 2 puts into ActionCodeSettings. Any other link is ignored.
                    if (link != null && link.startsWith("https://photoeditor.example/SignIn", false)) {
                        (owner as LoginActivity).viewModel.completeEmailLinkSignIn(link)
                    }
                }
            }
            1 -> {
                val focusState = arg as n1.r_2
                // The owner is cast and called only when b() on the argument returns true. A null
                // owner is skipped.
                if (focusState.b()) {
                    val controller = owner as v2_2?
                    if (controller != null) {
                        (controller as r1_2).b()
                    }
                }
            }
            2 -> {
                val email = arg as String
                val viewModel = owner as AuthViewModel
                // The sending flag is raised before the asynchronous request starts. This branch
                // never lowers it, so any later change must come from the completion listener
                // attached below.
                viewModel.uiState.update { it.copy(isSendingEmailLink = true) }

                // Firebase requires handleCodeInApp to be true for email-link sign-in. The Android
                // package is passed with installIfNotAvailable set to true and no minimum version.
                val settings: ActionCodeSettings = ActionCodeSettings.newBuilder()
                    .setUrl("https://photoeditor.example/SignIn")
                    .setHandleCodeInApp(true)
                    .setIOSBundleId("com.example.photoeditor.ios")
                    .setAndroidPackageName("com.example.photoeditor", true, null)
                    .build()
                // This uses a named FirebaseApp instead of the default one.
                // FirebaseApp.getInstance throws IllegalStateException if no app with that name
                // has been initialized.
                val auth: FirebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase"))
                auth.sendSignInLinkToEmail(email, settings)
                    .addOnCompleteListener(AuthTaskListener(2, email, viewModel))
            }
            3 -> {
                val receiver = arg as SemanticsPropertyReceiver
                // The owner string becomes the accessibility description, and the role marks the
                // node as an image.
                receiver.contentDescription = owner as String
                receiver.role = Role.Image
            }
            4 -> {
                (owner as ItemListController).submitItems(arg as List<Any?>)
            }
            5 -> {
                (owner as (Boolean) -> Unit).invoke(true)
            }
            6 -> {
                // The argument must be a non-null Boolean. A value of false does nothing.
                if (arg as Boolean) {
                    (owner as () -> Unit).invoke()
                }
            }
            7 -> {
                (owner as (Boolean) -> Unit).invoke(true)
            }
            8 -> {
                (owner as (Boolean) -> Unit).invoke(true)
            }
            9 -> {
                val view = arg as View
                (owner as ClickableItemModel).clickListener?.onClick(view)
            }
            10 -> {
                val error = arg as ErrorState
                // The safe cast drops the error silently when the fragment is detached (activity
                // is null) or its host is not a BaseActivity.
                val activity: FragmentActivity? = (owner as BaseFragment).activity
                (activity as? BaseActivity)?.handleError(error)
            }
            11 -> {
                val view = arg as View
                // Five transform properties are copied so the image mirrors the argument view's
                // position, scale and rotation. Pivot and alpha are not copied.
                val image: View = (owner as SnapLayerImageView).binding.image
                image.translationX = view.translationX
                image.translationY = view.translationY
                image.scaleX = view.scaleX
                image.scaleY = view.scaleY
                image.rotation = view.rotation
            }
            12 -> {
                (owner as QueryHandler).onQueryChanged(arg as String)
            }
            13 -> {
                (owner as ViewClickHandler).handleClick(arg as View)
            }
            14 -> {
                // This is the same routing as case 10, but it accepts any Fragment as owner.
                val error = arg as ErrorState
                val activity: FragmentActivity? = (owner as Fragment).activity
                (activity as? BaseActivity)?.handleError(error)
            }
            15 -> {
                val option = arg as SaveOption
                // An analytics event with an empty bundle is logged for the chosen option before
                // the option is stored.
                when (option) {
                    SaveOption.FREE -> {
                        val bundle = Bundle()
                        AnalyticsProvider.getAnalytics().logEvent("PASSPORT_MAKER_SAVE_OPTION_CLICK_FREE", bundle)
                    }
                    SaveOption.PRO -> {
                        val bundle = Bundle()
                        AnalyticsProvider.getAnalytics().logEvent("PASSPORT_MAKER_SAVE_OPTION_CLICK_PRO", bundle)
                    }
                }
                val viewModel = (owner as SaveOptionSheet).viewModel
                viewModel.uiState.update { it.copy(saveOption = option) }
            }
            16 -> {
                val item = arg as DetailItem
                // The id is concatenated without encoding. For example, id 42 gives the route
                // "detail?id=42".
                val route = "detail?id=" + item.id
                j7.j0_2.m(owner as j7.j0_2, route)
            }
            17 -> {
                // The cursor must already be positioned on a row. The code reads the
                // bucket_display_name, _id and date_added columns.
                val cursor = arg as Cursor
                var item: MediaItem? = null
                try {
                    // A null bucket name leaves the empty string in place.
                    var bucketName = ""
                    val nameIndex = cursor.getColumnIndex("bucket_display_name")
                    val name: String? = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                    if (name != null) {
                        bucketName = name
                    }
                    val idIndex = cursor.getColumnIndex("_id")
                    val id: Long? = if (cursor.isNull(idIndex)) null else cursor.getLong(idIndex)
                    // A null id makes the !! operator throw, and the catch below then yields null.
                    // For example, id 15 gives the external images content URI with 15 appended.
                    val uri: Uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id!!)
                    val dateIndex = cursor.getColumnIndex("date_added")
                    val date: Long? = if (cursor.isNull(dateIndex)) null else cursor.getLong(dateIndex)
                    // A null date_added becomes 0.
                    val dateAdded = date ?: 0L
                    item = MediaItem(bucketName, uri, dateAdded)
                } catch (e: Exception) {
                    // Any exception during the read is logged, and item stays null.
                    val logger = jx.c_2.a
                    logger.i("LogService")
                    logger.d(e, "Unable to getImage from cursor")
                }
                // Only this branch and the video branch return a value, either a MediaItem or
                // null. Every other case returns Unit.
                return item
            }
            18 -> {
                val cursor = arg as Cursor
                var item: MediaItem? = null
                try {
                    var bucketName = ""
                    val nameIndex = cursor.getColumnIndex("bucket_display_name")
                    val name: String? = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                    if (name != null) {
                        bucketName = name
                    }
                    val idIndex = cursor.getColumnIndex("_id")
                    val id: Long? = if (cursor.isNull(idIndex)) null else cursor.getLong(idIndex)
                    // This is identical to case 17, except that the id is appended to the external
                    // video content URI.
                    val uri: Uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id!!)
                    val dateIndex = cursor.getColumnIndex("date_added")
                    val date: Long? = if (cursor.isNull(dateIndex)) null else cursor.getLong(dateIndex)
                    val dateAdded = date ?: 0L
                    item = MediaItem(bucketName, uri, dateAdded)
                } catch (e: Exception) {
                    val logger = jx.c_2.a
                    logger.i("LogService")
                    logger.d(e, "Unable to getImage from cursor")
                }
                return item
            }
            19 -> {
                val state = arg as PremiumState
                // An active state does nothing here. Only an inactive one runs the close sequence.
                if (!state.isActive) {
                    val activity = owner as PremiumPlanActivity
                    // The extra defaults to false, so home opens only when the launching intent
                    // set it to true.
                    if (activity.intent.getBooleanExtra("should_open_home_screen_after_close", false)) {
                        activity.viewModel.homeNavigator.openHome()
                    }
                    activity.viewModel.onScreenClosed()
                    // The coroutine is launched after onScreenClosed has already run.
                    LifecycleHelper.launch(activity, PremiumPlanCoroutine(activity, null))
                }
            }
            20 -> {
                val view = arg as View
                val dialog: Dialog? = (owner as SheetFragment).dialog
                if (dialog != null) {
                    // This is the Material bottom sheet container id. A null dialog or a missing
                    // container skips the change.
                    val layout: FrameLayout? = dialog.findViewById(R.id.design_bottom_sheet)
                    if (layout != null) {
                        val behavior = BottomSheetBehavior.from(layout)
                        // State 3 is BottomSheetBehavior.STATE_EXPANDED. The peek height takes the
                        // argument view's measured height, which is 0 if that view has not been
                        // measured yet.
                        behavior.state = 3
                        behavior.peekHeight = view.measuredHeight
                    }
                }
            }
            21 -> {
                val bitmap = arg as Bitmap?
                if (bitmap != null) {
                    val viewModel = (owner as SnapBgRemoveBackgroundMainEditorActivity).viewModel
                    // A null bitmap is skipped. Processing runs in viewModelScope, so it is
                    // cancelled if the view model is cleared.
                    viewModel.viewModelScope.launch { viewModel.processBitmap(bitmap) }
                }
            }
            22 -> {
                (owner as DismissibleDialog).dismiss()
            }
            23 -> {
                if (arg as Boolean) {
                    val viewModel = (owner as SuperEraseResultFragment).viewModel
                    viewModel.viewModelScope.launch { viewModel.eraseObject() }
                }
            }
            24 -> {
                val option = arg as CropOption
                val activity = (owner as HostCallback).host as CropActivity
                // The tapped option is compared with the option currently held in the crop state.
                val isSameOption = option == activity.viewModel.uiState.value.selectedOption
                // Reselecting the current option does nothing, except for RotateOption and
                // FlipOption, which apply again on every tap.
                if (!isSameOption || option == RotateOption || option == FlipOption) {
                    val viewModel: CropViewModel = activity.viewModel
                    val isRotate = option == RotateOption
                    val state = viewModel.uiState
                    // Each rotate adds 90 with no wrap-around. For example, 270 becomes 360, and a
                    // later tap gives 450.
                    val rotation = if (isRotate) state.value.rotation + 90 else state.value.rotation
                    // Flip toggles the current flag; any other option keeps it.
                    val isFlipped = if (option == FlipOption) !state.value.isFlipped else state.value.isFlipped
                    val transform = CropTransform(option, rotation, isFlipped)
                    val controller = viewModel.cropController
                    controller.applyTransform(transform)
                    // The crop and image rects are read after applyTransform, so the stored state
                    // reflects the transform just applied. Reversing this order would store the
                    // previous rects.
                    state.update {
                        it.copy(option, controller.cropRect(), controller.imageRect(), rotation, isFlipped)
                    }
                }
            }
            25 -> {
                val event = arg as AdjustItem
                val view = owner as AdjustMenuView
                // The item is selected in the view before the listener is told. A null listener
                // only skips the notification.
                view.selectItem(event)
                view.listener?.onAdjustItem(event)
            }
            26 -> {
                (owner as StickerMenuView).onStickerSelected(arg as StickerItem)
            }
            27 -> {
                val item = arg as StickerItem
                (owner as StickerPager).onItemClick?.invoke(item)
            }
            28 -> {
                val context: Context = (owner as PickerNavigator).context
                try {
                    // This first tries the store app's market URI. If no activity handles it, the
                    // ActivityNotFoundException sends control to the web URL instead.
                    context.startActivity(
                        Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.photoeditor"))
                    )
                } catch (e: ActivityNotFoundException) {
                    context.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.photoeditor")
                        )
                    )
                }
            }
            else -> {
                (owner as PickerDialogFragment).dismissAllowingStateLoss()
            }
        }
        // Every case except 17 and 18 falls through to here. That includes the fallback, which
        // dismisses the picker dialog for any other case number.
        return Unit
    }
}
