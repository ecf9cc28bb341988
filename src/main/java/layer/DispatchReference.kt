package layer

import an.r_2
import android.os.Bundle
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.g1_2
import billing.PlanType
import billing.PremiumProduct
import config.OnboardingConfigConfigUtils
import app.editor2.EditorViewModel
import editor.TopBarVisibilityTask
import gq.i0_2
import gq.j1_2
import home.HomeViewModel
import i2.x_2
import app.remove.model.SnapService as ToolItem
import j0.a2_2
import j0.z1_2
import kotlin.jvm.internal.j
import kotlin.jvm.internal.w_2
import mn.l_2
import n0.j0_2
import androidx.compose.ui.focus.FocusRequester
import premium.PremiumPlanUiState
import premium.PremiumPlanViewModel
import nav.ScreenNavigator
import ixvelio.app.remove.data.OnboardingPlanConfig
import survey.AdvanceSurveyTask
import survey.OnboardingSurveyUiState
import survey.OnboardingSurveyViewModel
import tabs.Tab
import tools.ToolsController
import util.isTrue
import w2.z_2

/**
 * One function-reference class serves many callbacks, and invoke picks the behaviour by
 * dispatchIndex. Each index casts receiver and p1 to fixed types, so an index paired with the
 * wrong receiver fails with ClassCastException.
 */
class DispatchReference : j, l_2 {

    @JvmField
    val dispatchIndex: Int

    /**
     * General form. The caller must pick a dispatchIndex whose branch in invoke expects this
     * receiver's type.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        dispatchIndex: Int
    ) : super(arity, flags, owner, receiver, name, signature) {
        this.dispatchIndex = dispatchIndex
    }

    /**
     * Binds selectService on the survey view model to branch 1.
     */
    constructor(viewModel: OnboardingSurveyViewModel) : super(
        1,
        0,
        OnboardingSurveyViewModel::class.java,
        viewModel,
        "selectService",
        "selectService(Ljava/lang/String;)V"
    ) {
        dispatchIndex = 1
    }

    /**
     * Binds invoke(Throwable) on the handler to branch 6.
     */
    constructor(handler: j1_2) : super(
        1,
        0,
        j1_2::class.java,
        handler,
        "invoke",
        "invoke(Ljava/lang/Throwable;)V"
    ) {
        dispatchIndex = 6
    }

    override fun invoke(p1: Any?): Any? {
        val unit = zm.c0_2.a
        when (dispatchIndex) {
            0 -> {
                val operation = p1 as OutlineMask
                val masks = (receiver as LayerView).outlineMasks
                // cache the mask unless one of the same size is already cached
                val existingIndex = masks.indexOfFirst { it.size == operation.size }
                // Masks are unique by size, so the first mask cached for a size is kept and later
                // ones are dropped.
                if (existingIndex == -1) {
                    masks.add(operation)
                }
                return unit
            }

            1 -> {
                val newMode = p1 as String
                val viewModel = (receiver as OnboardingSurveyViewModel)
                val state = viewModel.uiState
                // Retry until j accepts a copy built from the value just read, so a concurrent
                // change to other fields is not lost.
                do {
                    val value = state.value
                } while (!state.j(value, (value as OnboardingSurveyUiState).copy(selectedServiceMode = newMode)))
                // Starts only after the new mode is stored, so AdvanceSurveyTask sees the
                // selection.
                i0_2.x(
                    g1_2.i(viewModel),
                    null,
                    null,
                    AdvanceSurveyTask(200L, viewModel, null),
                    3
                )

                // Logs the click with the chosen mode under the key "service_mode".
                val bundle: Bundle = com.bumptech.glide.c_2.h(zm.l_2("service_mode", newMode))
                wf.a_2.a().a.zzy("ONBOARD_SURVEY_CLICK_SERVICE", bundle)
                return unit
            }

            2 -> {
                val args = p1 as ToolItem
                (receiver as ToolsController).onItemClick(args)
                return unit
            }

            3 -> {
                val args = p1 as ToolItem
                (receiver as ToolsController).onItemLongClick(args)
                return unit
            }

            4 -> {
                val receiver1 = (p1 as n1.b_2).a
                val receiver2 = receiver as g3.m_2

                val view = g3.j.c(receiver2)
                val outcome: FocusRequester
                // Focus is moved into the view only when neither it nor a child holds focus.
                // Otherwise the result is b with no focus change.
                if (!view.isFocused && !view.hasFocus()) {
                    val focusOwner = (h2.g_2.n(receiver2) as x_2).getFocusOwner()
                    val hostView = h2.g_2.n(receiver2) as View
                    // Reports c when the transfer into the view does not happen.
                    outcome = if (ka.a_2.s(view, ka.a_2.w(receiver1), g3.j.b(focusOwner, hostView, view))) {
                        FocusRequester.b
                    } else {
                        FocusRequester.c
                    }
                } else {
                    outcome = FocusRequester.b
                }
                return outcome
            }

            5 -> {
                val receiver1 = (p1 as n1.b_2).a
                val receiver2 = receiver as g3.m_2

                val view = g3.j.c(receiver2)
                val outcome: FocusRequester
                // If nothing inside the view has focus, there is nothing to move out of, so the
                // result is b.
                if (!view.hasFocus()) {
                    outcome = FocusRequester.b
                } else {
                    val focusOwner = (h2.g_2.n(receiver2) as x_2).getFocusOwner()
                    val hostView = h2.g_2.n(receiver2) as View
                    // A plain View has no children to search, so focus returns straight to the
                    // host. A host that refuses focus throws.
                    if (view !is ViewGroup) {
                        if (!hostView.requestFocus()) {
                            throw IllegalStateException("host view did not take focus")
                        }
                        outcome = FocusRequester.b
                    } else {
                        // The rect is used as the search origin when no focused view is known, and
                        // as the previous-focus rect for requestFocus.
                        val rect = g3.j.b(focusOwner, hostView, view)
                        // 130 is View.FOCUS_DOWN, used when the direction has no Android equivalent
                        val direction = ka.a_2.w(receiver1) ?: 130
                        val finder = FocusFinder.getInstance()
                        val focused = receiver2.n
                        // Searches from receiver2.n when it is set, otherwise from the rect.
                        val next = if (focused != null) {
                            finder.findNextFocus(hostView as ViewGroup, focused, direction)
                        } else {
                            finder.findNextFocusFromRect(hostView as ViewGroup, rect, direction)
                        }
                        // Only a candidate that passes g3.j.a(view, next) takes focus. Any other
                        // result hands focus back to the host.
                        if (next != null && g3.j.a(view, next)) {
                            next.requestFocus(direction, rect)
                            outcome = FocusRequester.c
                        } else {
                            if (!hostView.requestFocus()) {
                                throw IllegalStateException("host view did not take focus")
                            }
                            outcome = FocusRequester.b
                        }
                    }
                }
                return outcome
            }

            6 -> {
                val e = p1 as Throwable
                (receiver as j1_2).a(e)
                return unit
            }

            7 -> {
                val item = p1 as z1.b_2
                val args = receiver as a2_2
                val event = item.a

                // Only key-down events with a printable character produce text. Everything else
                // goes to the command path.
                val keyEvent: w2.a_2? = if (event.action == KeyEvent.ACTION_DOWN &&
                    // control characters produce no text
                    !Character.isISOControl(event.unicodeChar)
                ) {
                    // This sets only the sign bit, matching KeyCharacterMap.COMBINING_ACCENT. For
                    // example, 0x80000301 has it set and stores 0x301 as the pending accent.
                    val combiningAccentBit = Int.MIN_VALUE
                    val codePoint = event.unicodeChar
                    val combinedCodePoint: Int? = if ((codePoint and combiningAccentBit) != 0) {
                        // dead key: remember the accent and combine it with the next key
                        args.i.a = codePoint and 0x7fffffff
                        null
                    } else {
                        // A pending accent is used once. getDeadChar returns 0 when the pair
                        // cannot combine, and then the plain code point is typed and the accent
                        // dropped.
                        val accent = args.i.a
                        if (accent != null) {
                            args.i.a = null
                            val combined = KeyCharacterMap.getDeadChar(accent, codePoint)
                            combined.takeIf { it != 0 } ?: codePoint
                        } else {
                            codePoint
                        }

                    }
                    combinedCodePoint?.let { w2.a_2(StringBuilder().appendCodePoint(combinedCodePoint).toString(), 1) }
                } else {
                    null
                }

                val inputState = args.f
                val editable = args.d
                var consumed = false
                if (keyEvent != null) {
                    // Text is committed only when the field is editable. On a read-only field the
                    // key is not consumed.
                    if (editable) {
                        args.a(listOf(keyEvent))
                        inputState.a = null
                        consumed = true
                    }
                } else if (tq.a_2.O(
                        z1.c_2.s(event),
                        2,
                    )
                ) {
                    val pressedKey = args.j.f(event)
                    // Zero means the event maps to no command.
                    if (pressedKey != 0) {
                        // Codes 18..25 and 44..48 run only when the field is editable. Codes 1..17
                        // and 26..43 always run, and any other code throws.
                        val isModifierKey = when (pressedKey) {
                            in 1..17, in 26..43 -> 0
                            in 18..25, in 44..48 -> 1
                            else -> throw NullPointerException()
                        }
                        if (isModifierKey == 0 || editable) {
                            val result = w_2()
                            result.a = true
                            val command = z1_2(pressedKey, args, result)
                            val state = args.a.d()
                            val value = args.c
                            val mapping = args.g
                            val buffer = j0_2(value, mapping, state, inputState)
                            val text = buffer.g
                            command.invoke(buffer)
                            // A new value is pushed only when the selection or text differs from
                            // the current value.
                            if (!q2.i0_2.a(buffer.f, value.b) || text != value.a) {
                                val newValue = z_2.a(value, text, buffer.f, 4)
                                args.k.invoke(newValue)
                            }
                            args.h?.f = true
                            // result.a starts true, so the key counts as consumed unless the
                            // command clears it.
                            consumed = result.a
                        }
                    }
                }

                return consumed
            }

            8 -> {
                val planType = p1 as PlanType
                val viewModel = receiver as HomeViewModel
                // Same retry-until-accepted update as the other state writes.
                do {
                    val flow = viewModel.planType
                    val value = flow.value
                } while (!flow.j(value, planType))
                return unit
            }

            9 -> {
                val tab = p1 as Tab
                val viewModel = receiver as HomeViewModel
                val tabs = viewModel.openTabs
                // The tab must be present. An index of -1 makes removeAt throw, and if the tab
                // appears twice, only its last occurrence is removed. The list is built again from
                // each value read, so a change that lands meanwhile is kept.
                do {
                    val value = tabs.value
                    val index = (value as List<*>).lastIndexOf(tab)
                    val newList = r_2.L1(value as Collection<*>)
                    newList.removeAt(index)
                } while (!tabs.j(value, newList))
                return unit
            }

            // Changes only the monthly selection and leaves the annual one as it is.
            10 -> {
                val plan = p1 as PremiumProduct
                val viewModel = (receiver as PremiumPlanViewModel)
                val productId = plan.productId
                val bundle = Bundle()
                bundle.putAll(com.bumptech.glide.c_2.h(zm.l_2("product_id", productId)))
                wf.a_2.a().a.zzy("PREMIUM_PLAN_SELECT_PRODUCT", bundle)

                val state = viewModel.uiState
                do {
                    val value = state.value
                } while (!state.j(
                        value,
                        (value as PremiumPlanUiState).copy(
                            selectedMonthlyProduct = plan
                        )
                    )
                )
                return unit
            }

            11 -> {
                val p = p1 as PremiumProduct
                val viewModel = (receiver as PremiumPlanViewModel)
                val productId = p.productId
                val bundle = Bundle()
                bundle.putAll(
                    com.bumptech.glide.c_2.h(
                        zm.l_2(
                            "product_id",
                            productId
                        )
                    )
                )
                wf.a_2.a().a.zzy("PREMIUM_PLAN_SELECT_PRODUCT", bundle)
                // Without onboarding config, showToggle stays null.
                var showToggle: Boolean? = null
                val config: OnboardingPlanConfig? = OnboardingConfigConfigUtils.getConfigModel()
                if (config != null) {
                    showToggle = config.showToggle
                }
                // The trial plan is chosen only when the toggle is enabled and this product offers
                // a trial.
                val shouldShowPlan = isTrue(showToggle) && p.isTrialAvailable
                val state = viewModel.uiState
                do {
                    val value = state.value
                } while (!state.j(
                        value,
                        (value as PremiumPlanUiState).copy(
                            selectedAnnualProduct = p,
                            selectedMonthlyProduct = p,
                            isChooseTrialPlan = shouldShowPlan
                        )
                    )
                )
                return unit
            }

            // 12 was android-image-cropper's CropImageActivity source choice (library code that R8
            // merged here; it reads the library's private members). The app doesn't use that library.

            13 -> {
                val topBarVisible = p1 as Boolean
                val viewModel = receiver as EditorViewModel
                i0_2.x(
                    g1_2.i(viewModel),
                    null,
                    null,
                    TopBarVisibilityTask(topBarVisible, null),
                    3
                )
                return unit
            }

            else -> {
                val newScreen = p1 as String
                (receiver as ScreenNavigator).navigateTo(newScreen)
                return unit
            }
        }
    }
}
