/*
 * Runs one of many small actions chosen by an integer kind, using two values captured at
 * construction. Calling the object switches on kind and casts firstCaptured and secondCaptured to
 * the types that branch expects, so a kind built with values of other types fails with
 * ClassCastException. Most branches act for their side effects, such as updating Compose state,
 * navigating or logging an analytics event, and return Unit. Kinds 1, 3, 7, 10, 12 to 14 and 19
 * return the object they build or the value they compute. Every kind outside 0 to 21, negatives
 * included, falls to the save result sheet.
 */
package app.auth

import android.content.Context
import android.content.Intent
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState as ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.State
import app.tracking.AnalyticsProvider
import app.collage.CollageItem
import app.common.CanvasEventHandler
import app.core.AppContextHolder as AppState
import app.decode.ByteStream
import app.decode.DecodeListener
import app.decode.DecodeSource
import app.decode.DrawableDecoder
import app.decode.Signatures
import app.decode.WrappedSource
import app.editor.LimitedDealKind
import app.editor.nav.NavTarget
import app.home.HomeNavigator
import app.home.HomeState
import app.onboarding.WalkthroughState
import app.onboarding.WalkthroughViewModel
import app.options.Option
import app.options.OptionItem
import app.paging.AlbumPageLoader
import app.paging.AlbumPager
import hx.PreferenceHelper as Prefs
import app.remove.model.SnapAlbum
import app.result.SaveResultBottomSheetFragment
import app.result.SaveResultListener
import app.slider.ContextCallback
import app.slider.SliderCallback
import app.slider.SliderGestureHandler
import app.steps.StepProvider
import app.ui.ComposeUtils
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.customview.BeforeAfterImageSlider
import ixvelio.app.remove.passportmaker.screen.home.PassportMakerHomeComposeActivity
import ixvelio.app.remove.screen.photocollage.canvas.PhotoCollageCanvasView
import ixvelio.app.remove.screen.picker.PickerViewModelHolder
import ixvelio.app.remove.screen.removeobj.onboarding.SuperEraseOnboardingActivity
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerActivity
import ixvelio.app.remove.screen.video.enhance.view.BeforeAfterVideoSlider
import ixvelio.app.remove.screen.video.picker.VideoPickerViewModel
import ixvelio.app.remove.snapbg.screen.editor.main.menu.sub.insertlayer.gallery.GalleryViewModelHolder

// Each kind is a separate action over the captured values.
@Suppress("UNCHECKED_CAST")
class ActionRunner : () -> Any? {
    /**
     * Fixed at construction, so each instance always runs the same branch of invoke.
     */
    private val kind: Int
    private val firstCaptured: Any?
    private val secondCaptured: Any?

    constructor(kind: Int, firstCaptured: Any?, secondCaptured: Any?) {
        this.kind = kind
        this.firstCaptured = firstCaptured
        this.secondCaptured = secondCaptured
    }

    override fun invoke(): Any? = when (this.kind) {
        // The captured callback runs before focus is cleared, and false is passed as clearFocus's
        // force flag.
        0 -> {
            (firstCaptured as () -> Any?).invoke()
            (secondCaptured as androidx.compose.ui.focus.FocusManager).clearFocus(false)
            Unit
        }
        // Both gesture callbacks wrap the same slider with the same 0 argument. The new
        // SliderGestureHandler is returned, not attached here.
        1 -> {
            val current = secondCaptured as BeforeAfterVideoSlider
            val firstInner = SliderCallback(current, 0)
            val secondInner = SliderCallback(current, 0)
            val context = firstCaptured as Context
            SliderGestureHandler(context, firstInner, secondInner)
        }
        // Rebuilds the walkthrough state, keeping its data and service and setting the third field
        // to true. It then logs the step without its prefix: a current step "step_2" is sent as
        // "2", and a step lacking the prefix is sent unchanged.
        2 -> {
            val viewModel = firstCaptured as WalkthroughViewModel
            viewModel.uiState.update { WalkthroughState(it.walkthroughData, it.service, true) }
            val step = (secondCaptured as StepProvider).currentStep().removePrefix("step_")
            val bundle = com.bumptech.glide.c_2.h(Pair("step", step))
            AnalyticsProvider.get().logEvent("ONBOARD_WALKTHROUGH_CLICK_NEXT", bundle)
            Unit
        }
        // Decodes the source into a drawable and returns whatever decodeDrawable returns. The
        // source is swapped for a WrappedSource over a buffered ByteStream only when
        // enforceFrameDelay is set and the leading bytes match either signature at offset 0.
        // Otherwise the original source is decoded directly.
        3 -> {
            val sampledRef = secondCaptured as kotlin.jvm.internal.w_2
            val decoderRef = kotlin.jvm.internal.b0_2()
            val decoder = firstCaptured as DrawableDecoder
            var src: DecodeSource = decoder.source
            if (decoder.enforceFrameDelay) {
                val bytes = src.source()
                if (bytes.matches(0L, Signatures.SECONDARY) || bytes.matches(0L, Signatures.PRIMARY)) {
                    val buffered = com.bumptech.glide.d_2.g(ByteStream(src.source()))
                    val context = decoder.options.context
                    src = WrappedSource(buffered, ContextCallback(context, 3), null)
                }
            }
            // The finally block runs even when decoding throws. So src is closed on every path,
            // and the ImageDecoder held in decoderRef is closed whenever it is non-null.
            try {
                ImageDecoder.decodeDrawable(
                    decoder.createSource(src),
                    DecodeListener(decoderRef, decoder, sampledRef)
                )
            } finally {
                (decoderRef.a as ImageDecoder?)?.close()
                src.close()
            }
        }
        4 -> {
            val similarSlider = firstCaptured as BeforeAfterImageSlider
            similarSlider.updateImage(secondCaptured as String, false)
            Unit
        }
        // Sets the captured Boolean state to true, then logs firstCaptured as the chosen country
        // code.
        5 -> {
            val setter = secondCaptured as MutableState<Boolean>
            setter.value = true
            val countryDialog = firstCaptured as String
            val bundle = com.bumptech.glide.c_2.h(Pair("country_code", countryDialog))
            AnalyticsProvider.get().logEvent("PASSPORT_MAKER_TEMPLATE_SELECT_CLICK_COUNTRY", bundle)
            Unit
        }
        6 -> {
            (firstCaptured as PassportMakerHomeComposeActivity).launchRemoveBackground(secondCaptured as Uri)
            Unit
        }
        7 -> {
            CollageItem.create(firstCaptured as Context, secondCaptured as CollageItem)
        }
        // Does nothing when the canvas has no listener. Otherwise the frame guide is shown only
        // while the stored flag is false, and the flag is then saved as true, so later calls skip
        // it. The frame is selected and the click logged on every call that has a listener.
        8 -> {
            val listener = (firstCaptured as PhotoCollageCanvasView).listener
            if (listener != null) {
                val handler = listener as CanvasEventHandler
                val collageData = secondCaptured as CollageItem
                val shouldShow = Prefs.getBoolean(AppState.preferences(), "IS_PHOTO_COLLAGE_EDIT_FRAME_GUIDE", false)
                val editor = handler.activity
                if (!shouldShow) {
                    editor.frameGuide?.setShown(true)
                    Prefs.putBoolean(AppState.preferences(), "IS_PHOTO_COLLAGE_EDIT_FRAME_GUIDE", true)
                }
                editor.viewModel.selectFrame(collageData.frameIndex)
                val frameEvent = Bundle()
                AnalyticsProvider.get().logEvent("COLLAGE_CLICK_FRAME", frameEvent)
            }
            Unit
        }
        9 -> {
            val action = firstCaptured as (Any?) -> Any?
            action(secondCaptured as SnapAlbum)
            Unit
        }
        // Returns the state's current value as a float and fires the callback only when that value
        // is exactly 1.0f. For example, 0.99f is returned without calling it.
        10 -> {
            val loopState = secondCaptured as State<*>
            if ((loopState.value as Number).toFloat() == 1.0f) {
                (firstCaptured as () -> Any?).invoke()
            }
            (loopState.value as Number).toFloat()
        }
        11 -> {
            val destCallback = firstCaptured as (Any?) -> Any?
            destCallback((secondCaptured as NavTarget).route)
            Unit
        }
        // Kinds 12 and 14 build the same pager from different holders. Kind 13 uses the video
        // repository and passes 2 instead of 1 as the loader's first argument.
        12 -> {
            val mediaRepository = (firstCaptured as PickerViewModelHolder).mediaRepository
            val album = secondCaptured as String
            AlbumPager(AlbumPageLoader(1, mediaRepository, album), 1)
        }
        13 -> {
            val videoRepository = (firstCaptured as VideoPickerViewModel).videoRepository
            val album = secondCaptured as String
            AlbumPager(AlbumPageLoader(2, videoRepository, album), 1)
        }
        14 -> {
            val mediaRepository = (firstCaptured as GalleryViewModelHolder).mediaRepository
            val album = secondCaptured as String
            AlbumPager(AlbumPageLoader(1, mediaRepository, album), 1)
        }
        // Kinds 15 and 16 forward only the value of the chosen option or option item, and drop the
        // callback's result.
        15 -> {
            val action = firstCaptured as (Any?) -> Any?
            action((secondCaptured as Option).value)
            Unit
        }
        16 -> {
            val action = firstCaptured as (Any?) -> Any?
            action((secondCaptured as OptionItem).value)
            Unit
        }
        // Runs the callback first, then starts the onboarding activity from the captured context.
        17 -> {
            (firstCaptured as () -> Any?).invoke()
            val localContext = secondCaptured as Context
            localContext.startActivity(Intent(localContext, SuperEraseOnboardingActivity::class.java))
            Unit
        }
        18 -> {
            val visibilitySetter = secondCaptured as MutableState<Boolean>
            visibilitySetter.value = false
            val eventBundle = Bundle()
            AnalyticsProvider.get().logEvent("POPUP_SERVICE_SELECTOR_CLICK_CLOSE", eventBundle)
            Unit
        }
        // Maps the offset to a fraction clamped to 0..1 over barHeight. An offset of 0 returns 1.0
        // without measuring. With barHeight 168, an offset of -84 gives (-84 + 168) / 168 = 0.5,
        // -200 gives a negative value clamped to 0, and any positive offset clamps to 1.
        19 -> {
            var fraction = 1.0f
            val offsetVal = secondCaptured as ParcelableSnapshotMutableFloatState
            if (offsetVal.floatValue != 0.0f) {
                val barHeight = ComposeUtils.dpToPx(firstCaptured as Context, 56.0f)
                fraction = max(min((offsetVal.floatValue + barHeight) / barHeight, 1.0f), 0.0f)
            }
            fraction
        }
        20 -> {
            val navigator = firstCaptured as HomeNavigator
            navigator.navigate("editor_preview")
            val bundle = Bundle()
            AnalyticsProvider.get().logEvent("HOMEPAGE_CLICK_BUTTON_CTA", bundle)
            Unit
        }
        // Opens the offer as LIMITED_DEAL when the current HomeState has isLimitedDeal set, and as
        // NORMAL otherwise. The state value must be a HomeState or the cast throws.
        21 -> {
            val homeState = secondCaptured as MutableState<*>
            val isLimitedDeal = (homeState.value as HomeState).isLimitedDeal
            val navigator = firstCaptured as HomeNavigator
            if (isLimitedDeal) {
                navigator.openOffer(LimitedDealKind.LIMITED_DEAL)
            } else {
                navigator.openOffer(LimitedDealKind.NORMAL)
            }
            Unit
        }
        else -> {
            // The result listener is registered under the key "SaveResultBottomSheetFragment",
            // with the activity as lifecycle owner, before the sheet is shown, so the activity
            // receives the sheet's result. Show is called with a null tag.
            val activity = firstCaptured as VideoEnhancerActivity
            val supportFragmentManager = activity.supportFragmentManager
            val resultListener = SaveResultListener(activity, 0)
            val uri = secondCaptured as Uri
            val fragment = SaveResultBottomSheetFragment()
            fragment.uri = uri
            supportFragmentManager.setFragmentResultListener("SaveResultBottomSheetFragment", activity, resultListener)
            fragment.show(supportFragmentManager, null)
            Unit
        }
    }
}
