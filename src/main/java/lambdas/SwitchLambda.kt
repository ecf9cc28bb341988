/*
 * Packs many unrelated one-argument callbacks into one class: the integer chosen at construction
 * picks which body runs when the object is invoked, and the two captured values supply that body's
 * collaborators. invoke casts p1, captureC and captureB to the types the chosen branch expects, so
 * a mismatched index and capture pairing fails with a ClassCastException at call time rather than
 * at construction. The class keeps no mutable state of its own; any state it changes lives in the
 * captured holders, views, view models or activities. Most branches return Unit, while the banner,
 * player-view and onboarding branches return the view or binding they build.
 */
package lambdas

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.foundation.lazy.layout.g1_2
import androidx.compose.runtime.MutableFloatState
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.android.billingclient.api.q_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import java.net.URLEncoder
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.SuperEraseSwitchView
import ixvelio.app.remove.data.AnimeEffect
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.passportmaker.screen.editor.PassportMakerEditorActivity
import ixvelio.app.remove.passportmaker.screen.home.PassportMakerHomeComposeActivity
import ixvelio.app.remove.passportmaker.screen.removebg.PassportMakerRemoveBackgroundActivity
import ixvelio.app.remove.passportmaker.screen.removebg.PassportMakerRemovedImageData
import ixvelio.app.remove.screen.aiart.AiArtActivity
import ixvelio.app.remove.screen.editor.MainEditorActivity
import ixvelio.app.remove.screen.editor.customview.PreviewLoader
import ixvelio.app.remove.screen.photocollage.PhotoCollageActivity
import ixvelio.app.remove.screen.picker.ImagePickerActivity
import ixvelio.app.remove.screen.picker.data.AssetPickerConfig
import ixvelio.app.remove.screen.picker.data.SelectionType
import ixvelio.app.remove.screen.picker.ui.AssetPickerActivity
import ixvelio.app.remove.screen.removebg.crop.ApplyCropTask
import ixvelio.app.remove.screen.removebg.crop.CropImageFragment
import ixvelio.app.remove.screen.removebg.crop.CropRegionAction
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment
import ixvelio.app.remove.screen.removebg.editbackground.ReloadBackgroundTask
import ixvelio.app.remove.screen.removebg.editbackground.RetryBackgroundAction
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment
import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity
import ixvelio.app.remove.snapbg.screen.editor.main.menu.sub.EditorSubMenuOutlineView
import ixvelio.app.remove.snapbg.screen.editor.main.menu.sub.EditorSubMenuShadowView
import ixvelio.app.remove.snapbg.screen.editor.main.menu.sub.EditorSubMenuTransformView
import ixvelio.app.remove.snapbg.screen.editor.main.menu.sub.adjustment.EditorSubmenuAdjustView
import ads.BannerAdListener
import asset.AssetType
import app.editor.BaseActivity
import app.editor.BaseFragment
import app.auth.ViewBinderLambda
import bindings.SuperEraseOnboardingBinding
import collageactions.CollageUnlockAction
import composables.ComposableBlock
import gq.CoroutineLauncher as TaskLauncher
import app.editor2.EditorActionsLambda
import items.LayerItem as EditorMenuItem
import errors.ErrorDisplay
import hx.PreferenceHelper
import focus.FocusInfo
import grid.GridScope
import imageloading.ImageLoaderProvider
import imagerequest.ImageRequestBuilder
import itemsize.ItemSize
import keys.ContentTypeFactory
import app.home.HomeNavigator as FeatureLauncher
import lazylist.ListScope
import listeners.SwitchClickListener
import loadlisteners.RequestListenerAdapter
import keys.GridContentType
import passportactions.PassportUnlockAction
import passporthome.BringIntoViewTask
import passporthome.HomeComposables
import passporthome.HomeDestination
import passporthome.ItemContent
import ixvelio.app.remove.passportmaker.screen.home.PassportMakerHomeViewModel
import androidx.media3.common.Player
import previewcallbacks.LoadCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import removeobject.OnboardingClickListener
import removeobject.OnboardingController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.dialog.SaveImageDialog
import kotlinx.coroutines.CoroutineScope
import app.remove.model.SnapService
import app.widget.AppToast as SnackMessage
import app.widget.ToastType as SnackType
import statekit.ValueHolder
import storage.AppPreferences
import app.toast.ToastConfig as SnackConfig
import ixvelio.app.remove.screen.base.ConnectionErrorState
import uistate.ErrorEvent
import ixvelio.app.remove.screen.base.ErrorState
import uistate.HideLoadingEvent
import uistate.ShowLoadingEvent as LoadingEvent
import uistate.UiEvent
import androidx.compose.foundation.relocation.BringIntoViewRequester

/** Shared single-argument callback; [caseIndex] selects which captured callback body runs. */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
class SwitchLambda(
    val caseIndex: Int,
    val captureC: Any?,
    val captureB: Any?,
) : (Any?) -> Any {

  /**
   * Convenience form for the banner-ad case: it always selects case 1 and swaps the argument
   * order, so the event callback becomes captureC and the holder that receives the AdView becomes
   * captureB.
   */
  constructor(adViewState: ValueHolder, onAdEvent: () -> Unit) : this(1, onAdEvent, adViewState)

  /**
   * Dispatches on caseIndex with no range check: indices 0 to 28 have their own branches and any
   * other value, negative ones included, falls through to the picker-launching else branch. Each
   * branch casts p1 to its own expected type, so the caller must pass the argument type that
   * matches the index.
   */
  override fun invoke(p1: Any?): Any {
    return when (caseIndex) {
      0 -> {
        // Writes the new float into the captured Compose state, then sets the captured holder to
        // false, so the value is stored before the flag changes.
        val floatValue = p1 as Float
        (captureC as MutableFloatState).floatValue = floatValue
        (captureB as ValueHolder).setValue(false)
        Unit
      }

      1 -> {
        val context = p1 as Context
        val displayMetrics = context.resources.displayMetrics
        val density = displayMetrics.density
        // The width passed is in dp, found by dividing pixels by density and truncating. Example:
        // 1080 px at density 2.75 gives 392.7, which truncates to 392 dp.
        val currentOrientationAnchoredAdaptiveBannerAdSize =
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                        context,
                        (displayMetrics.widthPixels / density).toInt()
                )
        // The view is built on the application context, not on the context passed in, and it is
        // published to the holder before its size, unit id and listener are set. Observers of the
        // holder can therefore see the instance while it is still being configured.
        val adView: BaseAdView = AdView(context.applicationContext)
        (captureB as ValueHolder).setValue(adView)
        adView.setAdSize(currentOrientationAnchoredAdaptiveBannerAdSize)
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
        // The captured no-argument callback is handed to the listener, with a fixed second
        // argument of 0.
        adView.setAdListener(BannerAdListener(captureC as () -> Unit, 0))
        val adRequest = AdRequest.Builder().build()
        // The load starts here; the method returns the view at once and does not wait for the ad
        // to arrive.
        adView.loadAd(adRequest)
        adView
      }

      2 -> {
        // The flag reports whether the rewarded ad was watched to the end. True runs the captured
        // unlock action; false leaves the feature locked and shows a warning toast on the editor
        // activity.
        val isWatchedAds = p1 as Boolean
        if (isWatchedAds) {
          (captureC as PassportUnlockAction).invoke()
        } else {
          val passportMakerEditorActivity = captureB as PassportMakerEditorActivity
          val config = SnackConfig()
          config.type = SnackType.WARNING
          val message = passportMakerEditorActivity.getString(R.string.toast_not_watch_ads)
          config.message = message
          config.iconRes = R.drawable.ic_warning
          // The three event values are attached to the toast config so that launch, auto-dismiss
          // and tap-close each report their own event name.
          config.launchEvent = q_2("TOAST_WATCH_ENTIRED_AD_LAUNCH")
          config.autoDismissEvent = q_2("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS")
          config.tapCloseEvent = q_2("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE")
          SnackMessage.show(SnackMessage(config), passportMakerEditorActivity)
        }
        Unit
      }

      3 -> {
        // Same flow as case 2, but the unlock action and the warning toast belong to the photo
        // collage screen.
        val isWatchedAds = p1 as Boolean
        if (isWatchedAds) {
          (captureC as CollageUnlockAction).invoke()
        } else {
          val config = SnackConfig()
          config.type = SnackType.WARNING
          val photoCollageActivity = captureB as PhotoCollageActivity
          val message = photoCollageActivity.getString(R.string.toast_not_watch_ads)
          config.message = message
          config.iconRes = R.drawable.ic_warning
          config.launchEvent = q_2("TOAST_WATCH_ENTIRED_AD_LAUNCH")
          config.autoDismissEvent = q_2("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS")
          config.tapCloseEvent = q_2("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE")
          SnackMessage.show(SnackMessage(config), photoCollageActivity)
        }
        Unit
      }

      4 -> {
        // The dialog may be null, so it is dismissed only when one is present. The captured error
        // must be a ConnectionErrorState and its action must be a LoadingEvent; any other type
        // throws when cast, and by then the dialog has already been dismissed.
        val dialog = p1 as Dialog?
        dialog?.dismiss()
        val errorState = captureB as ErrorState
        val connectionErrorState = errorState as ConnectionErrorState
        val action = connectionErrorState.action
        (captureC as BaseActivity).onEvent(action as ixvelio.app.remove.screen.base.LoadingEvent)
        Unit
      }

      5 -> {
        // Passes the chosen tool string to the captured two-argument callback together with the
        // captured save result, and discards whatever the callback returns.
        val tool = p1 as String
        (captureC as (SaveImageResult, String) -> Any?).invoke(
                captureB as SaveImageResult,
                tool
        )
        Unit
      }

      6 -> {
        // Routes one UI event for a fragment: errors go to the shared error display, loading
        // events show a dialog with the resolved message, and hide events close it. Any other
        // UiEvent subtype is ignored.
        val value = p1 as UiEvent
        val fragment = captureC as BaseFragment
        if (value is ErrorEvent) {
          ErrorDisplay.showError(fragment, value.error)
        } else if (value is LoadingEvent) {
          // messageRes is a string resource id, so it is resolved against the fragment before the
          // loading dialog is shown.
          val message = fragment.getString(value.messageRes)
          fragment.showLoadingFromFragment(message, value.cancelable)
        } else if (value is HideLoadingEvent) {
          (captureB as BaseActivity).dismissLoadingDialog()
        }
        Unit
      }

      7 -> {
        // Positions and opens a snack message inside the given parent. Margins are set first, then
        // the open animation starts, and a dismissal runnable is posted on the parent after
        // durationMillis.
        val viewGroup = p1 as ViewGroup
        val snackMessage = captureC as SnackMessage
        val currentView = snackMessage.snackMessageView
        val activity = captureB as Activity
        // A safe cast is used, so margins change only when the view already has
        // MarginLayoutParams.
        val marginLayoutParams = currentView.layoutParams as? ViewGroup.MarginLayoutParams
        if (marginLayoutParams != null) {
          val snackBarLeftRightMargin = currentView.context.resources.getDimensionPixelSize(
                  R.dimen.space_small
          )
          val deviceTopMargin = currentView.context.resources.getDimensionPixelSize(
                  R.dimen.snack_message_margin_status_bar
          )
          val rect = Rect()
          activity.window.decorView.getWindowVisibleDisplayFrame(rect)
          // The top of the visible display frame is used as the status bar height. Example: if it
          // reads 63 px and snack_message_margin_status_bar is 24 px, the top margin becomes 87
          // px.
          var statusBarHeight = rect.top
          // Without a visible top inset, use the system status bar height resource.
          if (statusBarHeight <= 0) {
            val resources = activity.resources
            // An identifier of 0 or less means the system dimension was not found, so the app's
            // own status_bar_height dimension is used in its place.
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            statusBarHeight = resources.getDimensionPixelSize(
                    if (identifier <= 0) R.dimen.status_bar_height else identifier
            )
          }
          // Left, right and bottom all use space_small; only the top margin adds the status bar
          // offset.
          marginLayoutParams.setMargins(
                  snackBarLeftRightMargin,
                  deviceTopMargin + statusBarHeight,
                  currentView.context.resources.getDimensionPixelSize(
                          R.dimen.space_small
                  ),
                  currentView.context.resources.getDimensionPixelSize(
                          R.dimen.space_small
                  )
          )
        }
        // The params are assigned back so the view picks up the changed margins on its next
        // layout.
        currentView.layoutParams = marginLayoutParams
        val animatedView = snackMessage.snackMessageView
        val animation = snackMessage.openAnimation
        animatedView.startAnimation(animation)
        // The dismissal is scheduled on the parent view, so it runs on that view's thread after
        // the given delay.
        viewGroup.postDelayed(snackMessage.dismissRunnable, snackMessage.durationMillis)
        Unit
      }

      8 -> {
        val focusInfo = p1 as FocusInfo
        // Acts only when focus is gained; losing focus does nothing.
        if (focusInfo.isFocused()) {
          // The task gets the captured requester and is launched in the captured coroutine scope,
          // so it ends when that scope is cancelled.
          val task = BringIntoViewTask(captureB as BringIntoViewRequester, null)
          TaskLauncher.launch(
                  captureC as CoroutineScope,
                  null,
                  null,
                  task,
                  3
          )
        }
        Unit
      }

      9 -> {
        // Adds one grid item per element of the captured list. The content type and the item
        // content both come from that same list, so they stay aligned by index.
        val gridScope = p1 as GridScope
        val list = captureC as ArrayList<*>
        val listSize = list.size
        val adParams =
            GridContentType(4,
                    list
            )
        // Mode 0 of ItemContent is passed together with the captured per-item callback; case 13
        // builds the same type with mode 1.
        val itemContent = ItemContent(list,
                captureB as (Any?) -> Any?,
                0
        )
        gridScope.items(listSize,
                null,
                null,
                adParams,
                ComposableBlock(699646206, itemContent, true)
        )
        Unit
      }

      10 -> {
        // The holder is set to false before anything else, so it clears whether or not a string
        // arrived. The callback runs only for a non-null value.
        val it = p1 as String?
        (captureB as ValueHolder).setValue(false)
        if (it != null) (captureC as (String) -> Any?).invoke(it)
        Unit
      }

      11 -> {
        // Two routes, home and id_photo_picker, are added to the same graph builder. Each uses its
        // own HomeDestination variant, 0 or 1, built over the same activity and nav controller.
        val navBuilder = p1 as NavGraphBuilder
        val passportMakerHomeComposeActivity = captureC as PassportMakerHomeComposeActivity
        val navController = captureB as NavHostController
        com.facebook.appevents.j.h(navBuilder,
                "home", null,
                ComposableBlock(-1040286830,
                        HomeDestination(passportMakerHomeComposeActivity, navController, 0), true
                ), 126
        )
        com.facebook.appevents.j.h(navBuilder,
                "id_photo_picker", null,
                ComposableBlock(-238311813,
                        HomeDestination(passportMakerHomeComposeActivity, navController, 1), true
                ), 126
        )
        Unit
      }

      12 -> {
        // The selected country reaches the view model before the holder is set to false.
        val country = p1 as String
        (captureC as PassportMakerHomeViewModel).onCountrySelected(country)
        (captureB as ValueHolder).setValue(false)
        Unit
      }

      13 -> {
        // The list is built in a fixed order: a header item, one item per element of the captured
        // list, then a footer item.
        val listScope = p1 as ListScope
        ListScope.item(listScope,
                HomeComposables.header
        )
        // Keys come from a ViewBinderLambda in mode 7 applied over the same list, and content
        // types come from ContentTypeFactory in mode 2, so each row's key and type are taken from
        // the element at its index.
        val keyFactory = ViewBinderLambda(7)
        val listOfEpoxyModel = captureC as List<*>
        val size = listOfEpoxyModel.size
        val key = g1_2(9, keyFactory, listOfEpoxyModel)
        val contentType = ContentTypeFactory(listOfEpoxyModel, 2)
        val itemContent = ItemContent(listOfEpoxyModel,
                captureB as (Any?) -> Any?,
                1
        )
        listScope.items(size,
                key,
                contentType,
                ComposableBlock(-632812321, itemContent, true)
        )
        ListScope.item(listScope,
                HomeComposables.footer
        )
        Unit
      }

      14 -> {
        // Activity counterpart of case 6. The loading dialog here is shown by the activity itself,
        // while hiding still goes through the second captured activity.
        val value = p1 as UiEvent
        val activity = captureC as BaseActivity
        if (value is ErrorEvent) {
          ErrorDisplay.showError(activity, value.error)
        } else if (value is LoadingEvent) {
          val message = activity.getString(value.messageRes)
          activity.showLoading(message, value.cancelable)
        } else if (value is HideLoadingEvent) {
          (captureB as BaseActivity).dismissLoadingDialog()
        }
        Unit
      }

      15 -> {
        // The Boolean is only cast, so a wrong argument type throws; its value is never read and
        // the result is sent either way.
        p1 as Boolean
        val passportMakerRemoveBackgroundActivity = captureC as PassportMakerRemoveBackgroundActivity
        // The captured removed-image data is placed under the "data" extra of an OK result.
        Intent().apply {
          putExtra("data", captureB as PassportMakerRemovedImageData)
        }.run {
          // The result must be set before finish() so the caller receives the extra.
          passportMakerRemoveBackgroundActivity.setResult(Activity.RESULT_OK, this)
          passportMakerRemoveBackgroundActivity.finish()
        }
        Unit
      }

      16 -> {
        // The context passed in is only type-checked; inflation uses the captured context instead.
        p1 as Context
        // The layout is inflated without a parent, and a null result raises
        // NullPointerException("rootView"). The root must be a PlayerView, or the cast below
        // throws.
        val rootView = LayoutInflater.from(
                captureC as Context
        ).inflate(
                R.layout.asset_picker_player_view,
                null,
                false
        ) ?: throw NullPointerException("rootView")
        val playerView = rootView as PlayerView
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        playerView.useController = true
        // Full width and content height.
        playerView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // The player view attaches to the captured player and does not create one of its own.
        playerView.player = captureB as Player
        // The controller stays on screen: touches do not hide it, it does not show itself
        // automatically, and its timeout is 100000 ms, that is 100 seconds. showController
        // displays it at once.
        playerView.controllerHideOnTouch = false
        playerView.controllerAutoShow = false
        playerView.controllerShowTimeoutMs = 100000
        playerView.showController()
        playerView
      }

      17 -> {
        // Same retry flow as case 4, but the action is handled by the remove-background editor
        // fragment and must be a loading.LoadingEvent, or the cast throws.
        val dialog = p1 as Dialog?
        dialog?.dismiss()
        val errorState = captureB as ErrorState
        val connectionErrorState = errorState as ConnectionErrorState
        val action = connectionErrorState.action
        (captureC as RemoveBackgroundMainEditorFragment).handleEffect(action as loading.LoadingEvent)
        Unit
      }

      18 -> {
        val view = p1 as View
        // Binds the super erase onboarding overlay and reports the first missing child view.
        var missingId = R.id.layout_super_erase_onboarding
        val frameLayout = com.bumptech.glide.d_2.l(R.id.layout_super_erase_onboarding, view) as FrameLayout?
        if (frameLayout != null) {
          missingId = R.id.onboarding_super_erase_arrow
          if (com.bumptech.glide.d_2.l(R.id.onboarding_super_erase_arrow, view) as ImageView? != null) {
            missingId = R.id.onboarding_super_erase_switch_view
            val switchView = com.bumptech.glide.d_2.l(R.id.onboarding_super_erase_switch_view, view) as SuperEraseSwitchView?
            if (switchView != null) {
              val rootLayout = view as ConstraintLayout
              val superEraseOnboardingSwitchBinding = SuperEraseOnboardingBinding(rootLayout, frameLayout, switchView)
              // The activity and the onboarding controller are both given to the switch listener
              // in mode 3, and root taps go to the activity through OnboardingClickListener in
              // mode 1.
              val removeObjectActivity = captureB as RemoveObjectActivity
              switchView.setOnSwitchClickListener(SwitchClickListener(3,
                      captureC as OnboardingController,
                      removeObjectActivity
              ))
              rootLayout.setOnClickListener(OnboardingClickListener(removeObjectActivity, 1))
              // Returns the binding straight out of invoke, skipping the throw below; this happens
              // only after all three views have been found.
              return superEraseOnboardingSwitchBinding
            }
          }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
      }

      19 -> {
        // Adds one service model per captured service to the controller. The span and size are
        // chosen by count so that a full row adds up to 12.
        val controller = p1 as com.airbnb.epoxy.x_2
        val list = captureC as List<SnapService>
        val size = list.size
        val saveImageDialog = captureB as SaveImageDialog
        if (size in 1 until 3) {
          // The span divides 12 evenly, so 1 item gets 12 and 2 items get 6; no item adds none.
          val spanSize = 12 / list.size
          list.iterator()
              .forEach { snapService ->
                saveImageDialog.addServiceModel(
                        controller,
                        snapService,
                        spanSize,
                        ItemSize.MEDIUM
                )
              }
        } else if (list.size == 3) {
          // Three services take span 4 each, 3 × 4 = 12, all at SMALL size.
          list.iterator()
              .forEach { snapService ->
                saveImageDialog.addServiceModel(
                        controller,
                        snapService,
                        4,
                        ItemSize.SMALL
                )
              }
        } else {
          // An empty list or four or more services fall here. Each takes span 3, so four fill a
          // row and extra ones wrap; an empty list adds nothing.
          list.iterator()
              .forEach { snapService ->
                saveImageDialog.addServiceModel(
                        controller,
                        snapService,
                        3,
                        ItemSize.SMALL
                )
              }
        }
        Unit
      }

      20 -> {
        // Same ad-gated unlock as case 2, here for the main editor: a true flag runs the captured
        // editor action, and a false one shows the warning toast.
        val isWatchedAds = p1 as Boolean
        if (isWatchedAds) {
          (captureC as EditorActionsLambda).invoke()
        } else {
          val config = SnackConfig()
          config.type = SnackType.WARNING
          val mainEditorActivity = captureB as MainEditorActivity
          val message = mainEditorActivity.getString(R.string.toast_not_watch_ads)
          config.message = message
          config.iconRes = R.drawable.ic_warning
          config.launchEvent = q_2("TOAST_WATCH_ENTIRED_AD_LAUNCH")
          config.autoDismissEvent = q_2("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS")
          config.tapCloseEvent = q_2("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE")
          SnackMessage.show(SnackMessage(config), mainEditorActivity)
        }
        Unit
      }

      21 -> {
        // Only runs when the flag is true. It opens the try-on image in another app through a deep
        // link that carries the image URI and the effect's data id.
        if (p1 as Boolean) {
          val activity = captureC as AiArtActivity
          activity.aiArtViewModel().imageStore
          val file = AppPreferences.tryOnImageFile()
          val dataId = (captureB as AnimeEffect).tryOnData.id

          val result = runCatching {
            // The file is exposed as a content URI, and that URI is URL-encoded so its own
            // separators do not break the query string.
            val imageUri = PreferenceHelper.getUriForFile(activity, file)
            val uri = "fitroom://open-image?image_id=" +
                URLEncoder.encode(imageUri.toString(), "UTF-8") +
                "&data_id=" + dataId
            // Read access is granted to the target package directly, and the flag plus ClipData on
            // the intent carry the same grant with the launch.
            activity.grantUriPermission("com.example.tryon.dev", imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.clipData = ClipData.newRawUri("", imageUri)
            activity.startActivity(intent)
          }
          // Opening the try-on app failed, so send the user to its store page instead.
          if (result.exceptionOrNull() != null) {
            // The fallback is also wrapped, so a failure here is caught and the user sees nothing.
            runCatching {
              val url =
                  "https://play.google.com/store/apps/details?id=com.example.tryon.app"
              activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
          }
        }
        Unit
      }

      22 -> {
        // Loads the URI into the preview image view. The captured callback is wrapped in a
        // RequestListenerAdapter with mode 21.
        val uri = p1 as Uri
        val previewLoader = captureC as PreviewLoader
        val imageView = previewLoader.binding.imageView
        val imageLoader = ImageLoaderProvider.get(imageView.context)
        val imageRequestBuilder = ImageRequestBuilder(imageView.context)
        imageRequestBuilder.data = uri
        imageRequestBuilder.target(imageView)
        imageRequestBuilder.listener = RequestListenerAdapter(captureB as LoadCallback, 21)
        // The handle returned by enqueue is stored on the loader, replacing any earlier one.
        previewLoader.loadRequest = imageLoader.enqueue(imageRequestBuilder.build())
        Unit
      }

      23 -> {
        val dialog = p1 as Dialog?
        dialog?.dismiss()
        val errorState = captureB as ErrorState
        val connectionErrorState = errorState as ConnectionErrorState
        val action = connectionErrorState.action
        val fragment = captureC as CropImageFragment
        if (action is CropRegionAction) {
          val viewModel = fragment.cropViewModel()
          val cropRect = action.cropRect
          // The retry runs ApplyCropTask with the rectangle saved in the failed action, so the
          // same crop is applied again.
          TaskLauncher.launch(
                  androidx.lifecycle.g1_2.i(viewModel),
                  null,
                  null,
                  ApplyCropTask(cropRect, viewModel, null),
                  3
          )
        }
        Unit
      }

      24 -> {
        val dialog = p1 as Dialog?
        dialog?.dismiss()
        val errorState = captureB as ErrorState
        val connectionErrorState = errorState as ConnectionErrorState
        val action = connectionErrorState.action
        val fragment = captureC as EditBackgroundFragment
        if (action is RetryBackgroundAction) {
          val viewModel = fragment.editBackgroundViewModel()
          TaskLauncher.launch(
                  androidx.lifecycle.g1_2.i(viewModel),
                  null,
                  null,
                  ReloadBackgroundTask(viewModel, null),
                  3
          )
        }
        Unit
      }

      25 -> {
        // The clicked view is ignored apart from its type check. The adjust submenu's
        // originMenuItem is passed to the captured callback.
        p1 as View
        val originMenuItem = (captureB as EditorSubmenuAdjustView).originMenuItem
        (captureC as (EditorMenuItem) -> Any?).invoke(originMenuItem)
        Unit
      }

      26 -> {
        // Click handler that passes the outline submenu's inputItem to the captured callback.
        p1 as View
        val inputItem = (captureB as EditorSubMenuOutlineView).inputItem
        (captureC as (EditorMenuItem) -> Any?).invoke(inputItem)
        Unit
      }

      27 -> {
        // Click handler that passes the shadow submenu's inputItem to the captured callback.
        p1 as View
        val inputItem = (captureB as EditorSubMenuShadowView).inputItem
        (captureC as (EditorMenuItem) -> Any?).invoke(inputItem)
        Unit
      }

      28 -> {
        // Click handler that passes the transform submenu's item to the captured callback.
        p1 as View
        val item = (captureB as EditorSubMenuTransformView).item
        (captureC as (EditorMenuItem) -> Any?).invoke(item)
        Unit
      }

      else -> {
        // Starts a picker only when the flag is true, using the context held by the captured
        // launcher. The captured string names the feature being opened.
        if (p1 as Boolean) {
          val context = (captureC as FeatureLauncher).context
          val service = captureB as String
          // A remote config boolean picks the picker: when set, the new asset picker opens with a
          // config; otherwise the older image picker opens.
          if (FirebaseRemoteConfig.getInstance().getBoolean("IS_NEW_ASSET_PICKER_ENABLED")) {
            val selectionType = SelectionType.Single
            val assetType = AssetType.PHOTO
            // Only the enhance_image service sets this flag to false. Example: service
            // "enhance_image" gives false, and any other name gives true.
            val isNotEnhanceImage = service != "enhance_image"
            val config = AssetPickerConfig(service, assetType, selectionType, isNotEnhanceImage, false)
            val intent = Intent(context, AssetPickerActivity::class.java)
            intent.putExtra("config", config)
            // The template extra is put explicitly as a null Parcelable.
            intent.putExtra("template", null as Parcelable?)
            context.startActivity(intent)
          } else {
            val intent = Intent(context, ImagePickerActivity::class.java)
            // The older picker receives the feature name, with SHOULD_SEND_RESULT set to false.
            intent.putExtra("FEATURE", service)
            intent.putExtra("SHOULD_SEND_RESULT", false)
            context.startActivity(intent)
          }
        }
        Unit
      }
    }
  }
}
