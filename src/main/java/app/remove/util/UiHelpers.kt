package app.remove.util

import an.r_2

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.view.WindowInsets
import android.widget.ImageView

import androidx.compose.foundation.lazy.layout.g1_2
import androidx.core.view.ViewCompat
import androidx.core.widget.j
import androidx.fragment.app.FragmentContainerView

import app.auth.ActionRunner
import auth.AuthComposables
import auth.AuthScaffoldContent
import app.auth.SignInUiState as AuthUiState
import app.auth.AuthViewModel
import auth.ButtonRestarter
import app.auth.ClickHandlerLambda
import app.auth.ComposeLambdaWrapper
import auth.ContextLinkHandler
import auth.ContinueButtonContent
import auth.TopBarContent as DelayedCallbackJob
import auth.EmailFieldRestarter
import auth.FieldSetter
import auth.KeyboardFocusHandler
import auth.ScreenRestarter
import app.auth.StateSetterLambda
import auth.ViewModelAction
import auth.ViewModelContent

import brand.BrandColors
import brand.BrandComposables

import app.ui.layout.o1_2
import app.ui.layout.y_2

import co.g_2
import co.n0_2
import co.s_2

import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout

import f2.d1_2

import go.o_2
import go.u0_2
import go.v0_2

import androidx.compose.ui.node.DelegatableNode

import helpers.NavigationBarInsetsListener as r0

import i2.q1_2
import i2.v2_2

import j0.h1_2

import java.util.Arrays
import java.util.concurrent.CancellationException

import jg.e1_2

import kotlin.jvm.internal.c0_2
import kotlin.math.ceil

import kq.e0_2

import androidx.compose.foundation.text.selection.TextSelectionColors

import o2.n_2

import org.tensorflow.lite.DataType

import p1.p0
import p1.w_2

import palette.PaletteColors

import ixvelio.app.remove.R
import ixvelio.app.remove.base.ContainerFragmentActivity
import ixvelio.app.remove.snapbg.data.template.AspectRatio
import ixvelio.app.remove.snapbg.data.template.Concept
import ixvelio.app.remove.snapbg.data.template.Image
import ixvelio.app.remove.snapbg.data.template.Position
import ixvelio.app.remove.snapbg.screen.removebg.RemovedImageData

import sp.b0_2
import sp.x0_2

import app.ui.compose.e4_2
import app.ui.compose.h0_2
import app.ui.compose.j0_2
import app.ui.compose.j4_2
import app.ui.compose.o4_2
import app.ui.compose.t2_2
import app.ui.compose.u_2
import app.ui.compose.v4_2
import app.ui.compose.w4_2
import app.ui.compose.z3

import tn.v_2

import uo.i_2
import uo.k_2
import uo.q_2

import uq.f0_2
import uq.m1_2
import uq.w0_2

import w0.p_2
import w0.s0_2

import zn.h_2
import zn.l_2
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.focus.FocusManager
import kotlinx.serialization.SerializationException
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.modules.SerializersModule
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.serialization.KSerializer
import androidx.compose.ui.focus.FocusRequester

abstract class UiHelpers : j {
    abstract fun onProgress(progress: Int)

    open fun onDetectorAttached(
        view: View,
        detector: ht.g_2,
    ) {
    }

    abstract fun isActive(): Boolean

    open fun onStateChanged(state: Boolean) {
    }

    abstract fun onDetectorUpdate(
        view: View,
        detector: ht.g_2,
    ): Boolean

    abstract fun onDetectorStart(
        view: View,
        detector: ht.g_2,
    ): Boolean

    abstract fun setEnabledState(enabled: Boolean)

    abstract fun onReset()

    companion object {
        /**
         * Accumulates six cost counters over the characters from [start] and returns the index
         * (0..5) of the cheapest one; [offset] is the index that starts without extra cost.
         */
        @JvmStatic
        fun findBestBreak(paragraph: CharSequence, start: Int, offset: Int): Int {
            // Nothing left to scan, so the current choice stands.
            if (start >= paragraph.length) {
                return offset
            }
            // Each counter starts at a base cost. When offset isn't 0, the counter at offset is
            // reset to 0, so staying with it costs nothing while every other counter carries one
            // extra unit. Counter 5 starts a quarter unit above counters 1..4 either way, so it
            // loses close ties.
            val p: FloatArray
            if (offset == 0) {
                p = floatArrayOf(0f, 1f, 1f, 1f, 1f, 1.25f)
            } else {
                p = floatArrayOf(1f, 2f, 2f, 2f, 2f, 2.25f)
                p[offset] = 0f
            }
            var charsProcessed = 0
            while (true) {
                val curr = start + charsProcessed
                // The input ran out before a decision, so the rounded-up totals alone decide.
                if (curr == paragraph.length) {
                    val matches = ByteArray(6)
                    val mins = IntArray(6)
                    val minimum = computeMinimumPenalty(p, mins, matches)
                    var totalMatches = 0
                    for (i in 0 until 6) {
                        totalMatches += matches[i]
                    }
                    // Counter 0 wins any tie for the minimum here. Otherwise a sole winner among
                    // 5, 4, 2 and 3 is taken in that order, and any remaining tie falls back to 1.
                    if (mins[0] == minimum) {
                        return 0
                    }
                    if (totalMatches == 1 && matches[5] > 0) {
                        return 5
                    }
                    if (totalMatches == 1 && matches[4] > 0) {
                        return 4
                    }
                    if (totalMatches == 1 && matches[2] > 0) {
                        return 2
                    }
                    if (totalMatches == 1 && matches[3] > 0) {
                        return 3
                    }
                    return 1
                }
                val c = paragraph[curr]
                charsProcessed++
                if (isDigit(c)) {
                    // Digits cost half a unit each, so two in a row cost one. For example, "12"
                    // from offset 0 leaves p[0] at 1.0, while p[1] reaches 1 + 0.67 + 0.67 = 2.33,
                    // which rounds up to 3.
                    p[0] += 0.5f
                } else if (isExtendedLatin(c)) {
                    // Rounding up first charges for a digit left unpaired: p[0] = 0.5 after one
                    // digit becomes ceil(0.5) + 1 = 2 after a following letter.
                    p[0] = ceil(p[0]) + 2f
                } else {
                    p[0] = ceil(p[0]) + 1f
                }
                // Space, digits and uppercase cost two-thirds of a unit here. Anything else costs
                // four-thirds, doubled to eight-thirds for 0x80..0xFF.
                if (c != ' ' && (c < '0' || c > '9') && (c < 'A' || c > 'Z')) {
                    if (isExtendedLatin(c)) {
                        p[1] += 2.6666667f
                    } else {
                        p[1] += 1.3333334f
                    }
                } else {
                    p[1] += 0.6666667f
                }
                // Same scheme as counter 1, with lowercase as the cheap letters instead of
                // uppercase.
                if (c != ' ' && (c < '0' || c > '9') && (c < 'a' || c > 'z')) {
                    if (isExtendedLatin(c)) {
                        p[2] += 2.6666667f
                    } else {
                        p[2] += 1.3333334f
                    }
                } else {
                    p[2] += 0.6666667f
                }
                // Cheap only for the isBreakSafe set; any other character costs about five times
                // as much.
                if (isBreakSafe(c)) {
                    p[3] += 0.6666667f
                } else if (isExtendedLatin(c)) {
                    p[3] += 4.3333335f
                } else {
                    p[3] += 3.3333333f
                }
                // Cheap for ' ' through '^'; everything else costs 3.25, or 4.25 in 0x80..0xFF.
                if (c >= ' ' && c <= '^') {
                    p[4] += 0.75f
                } else if (isExtendedLatin(c)) {
                    p[4] += 4.25f
                } else {
                    p[4] += 3.25f
                }
                // Flat one unit per character, whatever it is.
                p[5] += 1f
                // No early decision is made before four characters; after that, each character may
                // settle the choice or let the scan go on.
                if (charsProcessed >= 4) {
                    val mins = IntArray(6)
                    val matches = ByteArray(6)
                    computeMinimumPenalty(p, mins, matches)
                    var totalMatches = 0
                    for (i in 0 until 6) {
                        totalMatches += matches[i]
                    }
                    val min0 = mins[0]
                    val min5 = mins[5]
                    // Counter 0 wins early only when strictly below every other counter, unlike
                    // the end-of-input check, where a tie is enough.
                    if (min0 < min5 && min0 < mins[1] && min0 < mins[2] && min0 < mins[3] && min0 < mins[4]) {
                        return 0
                    }
                    if (min5 >= min0) {
                        val match1 = matches[1]
                        val match2 = matches[2]
                        val match3 = matches[3]
                        val match4 = matches[4]
                        if (match1 + match2 + match3 + match4 != 0) {
                            if (totalMatches == 1 && match4 > 0) {
                                return 4
                            }
                            if (totalMatches == 1 && match2 > 0) {
                                return 2
                            }
                            if (totalMatches == 1 && match3 > 0) {
                                return 3
                            }
                            val min1 = mins[1]
                            val min1Next = min1 + 1
                            // min1 + 1 means counter 1 must undercut 0, 2, 4 and 5 by more than a
                            // unit; against counter 3 a tie is enough to reach the lookahead.
                            if (min1Next < min0 && min1Next < min5 && min1Next < mins[4] && min1Next < mins[2]) {
                                val min3 = mins[3]
                                if (min1 < min3) {
                                    return 1
                                }
                                // Scanning runs from start + charsProcessed + 1. The first '\r',
                                // '*' or '>' picks 3, the first character outside isBreakSafe ends
                                // the scan and 1 is chosen, as it is when the input runs out.
                                if (min1 == min3) {
                                    // look ahead for a character that settles the tie
                                    for (index in start + charsProcessed + 1 until paragraph.length) {
                                        val fwd = paragraph[index]
                                        if (fwd == '\r' || fwd == '*' || fwd == '>') {
                                            return 3
                                        }
                                        if (!isBreakSafe(fwd)) {
                                            break
                                        }
                                    }
                                    return 1
                                }
                            }
                            // Still undecided, so another character is read.
                            continue
                        }
                    }
                    // Reached when counter 5 is strictly below counter 0, or when 0 and 5 tie for
                    // the minimum with none of 1..4 sharing it.
                    return 5
                }
            }
        }

        @JvmStatic
        fun isBreakSafe(c: Char): Boolean {
            return c == '\r' || c == '*' || c == '>' || c == ' ' || c in '0'..'9' || c in 'A'..'Z'
        }

        @JvmStatic
        fun isDigit(c: Char): Boolean {
            return c in '0'..'9'
        }

        @JvmStatic
        fun isExtendedLatin(c: Char): Boolean {
            return c in '\u0080'..'\u00ff'
        }

        @JvmStatic
        fun throwIllegalCharacter(value: Char) {
            // pad HEX with zeroes
            val hex = Integer.toHexString(value.code)
            // A Char code is at most 0xFFFF, so hex has 1 to 4 digits and the padding length is
            // never negative; 'A' (0x41) prints as 0x0041. The method always throws.
            val padding = "0000".substring(0, 4 - hex.length)

            throw IllegalArgumentException("Illegal character: $value (0x$padding$hex)")
        }

        // Maps a value parameter's type through tt.a_2.i in mode q_2.k. The type first goes
        // through x0_2.g(type, true) in two cases. One is a single-parameter remove whose
        // parameter maps to INT and whose overridden declaration maps to java/lang/Object inside
        // container l_2.J. The other is a single parameter whose class has the same ip.d_2.g value
        // as the function's owner, where the owner is a co.e_2 with a non-null h_2.s. Every other
        // path returns the plain mapping.
        @JvmStatic
        fun mapValueParameterType(function: s_2, valueParameterDescriptor: u0_2): k_2 {
            val isRemove = (function as o_2).getName().b() == "remove"
            val typeFactory = bq.c_2.d
            // A return inside this block leaves the whole function with the plain mapping.
            // return@boxing only leaves the block and falls through to the x0_2.g mapping below.
            run boxing@{
                // The remove check also needs a container that isn't oo.c_2 and h_2.y to be false.
                if (isRemove && function.w().size == 1 && ip.d_2.k(function).d_4() !is oo.c_2 && !h_2.y(function)) {
                    val valueParameters = function.a_6().w()
                    val type = (r_2.A1(valueParameters) as v0_2).getType()
                    val mode = q_2.k
                    val mapped = tt.a_2.i(type, mode, typeFactory) as k_2
                    val primitive = if (mapped is uo.j) mapped else null
                    // Only an INT mapping triggers the overridden lookup. A null from mo.h_2.a
                    // leaves the ordinary checks below to decide.
                    if ((primitive?.i) == JvmPrimitiveType.INT) {
                        val overridden = mo.h_2.a(function)
                        if (overridden != null) {
                            val overriddenParameters = overridden.a_6().w()
                            val overriddenType = (r_2.A1(overriddenParameters) as v0_2).getType()
                            val overriddenMapped = tt.a_2.i(overriddenType, mode, typeFactory) as k_2
                            val container = overridden.d_4()
                            // remove(Object) inherited from a collection keeps its parameter boxed
                            if (ip.d_2.h(container) == l_2.J.i() && overriddenMapped is i_2 &&
                                overriddenMapped.i == "java/lang/Object"
                            ) {
                                return@boxing
                            }
                        }
                    }
                }
                if (function.w().size != 1) {
                    val type = (valueParameterDescriptor as v0_2).getType()
                    return tt.a_2.i(type, q_2.k, typeFactory) as k_2
                }
                val container = function.d_4()
                val ownerClass = if (container is co.e_2) container else null
                if (ownerClass == null) {
                    val type = (valueParameterDescriptor as v0_2).getType()
                    return tt.a_2.i(type, q_2.k, typeFactory) as k_2
                }
                val parameters = function.w()
                val classifier = (r_2.A1(parameters) as v0_2).getType().l0().b()
                val parameterClass = if (classifier is co.e_2) classifier else null
                if (parameterClass == null || h_2.s(ownerClass) == null ||
                    ip.d_2.g(ownerClass) != ip.d_2.g(parameterClass)
                ) {
                    val type = (valueParameterDescriptor as v0_2).getType()
                    return tt.a_2.i(type, q_2.k, typeFactory) as k_2
                }
            }
            // Reached only through return@boxing or when all three checks above pass.
            val type = (valueParameterDescriptor as v0_2).getType()
            val nullableType = x0_2.g(type, true)
            return tt.a_2.i(nullableType, q_2.k, typeFactory) as k_2
        }

        // Returns true at the first parameter pair from r_2.Q1 where exactly one side maps to
        // uo.j. Returns false when the descriptors aren't oo.e_2 and s_2, or when no pair differs.
        @JvmStatic
        fun hasParameterBoxingMismatch(superDescriptor: co.a_2, subDescriptor: co.a_2): Boolean {
            if (subDescriptor is oo.e_2 && superDescriptor is s_2) {
                subDescriptor.w().size
                superDescriptor.w().size
                val subParameters = subDescriptor.J0_2().w()
                val superParameters = superDescriptor.a_6().w()
                for (pair in r_2.Q1(subParameters, superParameters) as ArrayList<zm.l_2>) {
                    val subParameter = pair.a as u0_2
                    val superParameter = pair.b as u0_2
                    // Both sides go through mapValueParameterType, so the remove and same-class
                    // rules apply to each of them.
                    val isSubPrimitive = mapValueParameterType(subDescriptor as s_2, subParameter) is uo.j
                    if (isSubPrimitive != mapValueParameterType(superDescriptor, superParameter) is uo.j) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun shadowModifier(
            modifier: Modifier,
            elevation: Float,
            shape: Shape,
            ambientColor: Long,
            spotColor: Long,
            defaultMask: Int,
        ): Modifier {
            // defaultMask bits select the defaults for shape (2), clip (4), ambientColor (8) and spotColor (16)
            val resolvedShape = if ((defaultMask and 2) != 0) p0.a else shape
            // The clip default holds only for a positive elevation; without bit 4, clip is always
            // false.
            val clip = if ((defaultMask and 4) != 0) elevation.compareTo(0f) > 0 else false
            val resolvedAmbientColor = if ((defaultMask and 8) != 0) p1.f0_2.a else ambientColor
            val resolvedSpotColor = if ((defaultMask and 0x10) != 0) p1.f0_2.a else spotColor
            // With elevation at or below 0, clip is false too, so the modifier comes back
            // unchanged. compareTo orders NaN above 0, so a NaN elevation still adds the layer.
            return if (elevation.compareTo(0f) > 0 || clip) {
                modifier.j(
                    ShadowGraphicsLayerElement(
                        elevation,
                        resolvedShape,
                        clip,
                        resolvedAmbientColor,
                        resolvedSpotColor,
                    )
                )
            } else modifier
        }

        @JvmStatic
        fun tintEndIcon(
            textInputLayout: TextInputLayout,
            checkableImageButton: CheckableImageButton,
            colors: ColorStateList?
        ) {
            val drawable = checkableImageButton.drawable
            // Only a stateful list is applied; a null or stateless list leaves the icon as it is.
            if (checkableImageButton.drawable != null && colors != null && colors.isStateful) {
                // Layout states come first, then the button's, and the colour is resolved once
                // against the combined set, so a later state change needs another call.
                val states = IntArray(textInputLayout.drawableState.size + checkableImageButton.drawableState.size)
                System.arraycopy(
                    textInputLayout.drawableState, 0, states, 0, textInputLayout.drawableState.size
                )
                System.arraycopy(
                    checkableImageButton.drawableState, 0, states,
                    textInputLayout.drawableState.size,
                    checkableImageButton.drawableState.size
                )
                val newColor = colors.getColorForState(states, colors.defaultColor)
                // mutate() keeps the tint from reaching other users of the same drawable state.
                val drawable2 = drawable.mutate()
                w3.a_2.h(drawable2, ColorStateList.valueOf(newColor))
                checkableImageButton.setImageDrawable(drawable2)
            }
        }

        @JvmStatic
        fun applyIconTint(
            layout: TextInputLayout,
            button: CheckableImageButton,
            tintList: ColorStateList?,
            tintMode: PorterDuff.Mode?,
        ) {
            var icon = button.drawable
            if (icon != null) {
                icon = icon.mutate()
                // Unlike tintEndIcon, a stateless or null list is handed to w3.a_2.h directly
                // rather than skipped.
                if (tintList != null && tintList.isStateful) {
                    val layoutState = layout.drawableState
                    val buttonState = button.drawableState
                    val length = layoutState.size
                    val states = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
                    System.arraycopy(buttonState, 0, states, length, buttonState.size)
                    w3.a_2.h(icon, ColorStateList.valueOf(tintList.getColorForState(states, tintList.defaultColor)))
                } else {
                    w3.a_2.h(icon, tintList)
                }
                // A null mode leaves the icon's current mode in place.
                if (tintMode != null) {
                    w3.a_2.i(icon, tintMode)
                }
            }
            // setImageDrawable is called only when mutate() returned a different instance.
            if (button.drawable !== icon) {
                button.setImageDrawable(icon)
            }
        }

        @JvmStatic
        fun setIconClickable(button: CheckableImageButton, onLongClickListener: View.OnLongClickListener?) {
            val hasOnClickListeners = ViewCompat.hasOnClickListeners(button)
            val hasOnLongClickListener = onLongClickListener != null
            // Focus and accessibility follow either listener; click and press follow only click
            // listeners, and long-click only the long-click listener. Click listeners are read
            // from the button, so set them before calling this.
            val iconClickable = hasOnClickListeners || hasOnLongClickListener
            button.isFocusable = iconClickable
            button.isClickable = hasOnClickListeners
            button.setPressable(hasOnClickListeners)
            button.isLongClickable = hasOnLongClickListener
            ViewCompat.setImportantForAccessibility(
                button,
                if (iconClickable) ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES else ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO,
            )
        }

        @JvmStatic
        fun toScaleType(value: Int): ImageView.ScaleType {
            // 4 has no case of its own: it and any value outside 0..6 map to CENTER.
            return when (value) {
                0 -> ImageView.ScaleType.FIT_XY
                1 -> ImageView.ScaleType.FIT_START
                2 -> ImageView.ScaleType.FIT_CENTER
                3 -> ImageView.ScaleType.FIT_END
                5 -> ImageView.ScaleType.CENTER_CROP
                6 -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.CENTER
            }
        }

        // Rounds each of the six penalties up into minCounts, flags in matches every counter equal
        // to the smallest rounded value, and returns that value. For example, penalties [1.0,
        // 2.33, 2.33, 3.0, 2.5, 3.25] give minCounts [1, 3, 3, 3, 3, 4], a match only at 0, and a
        // return of 1. All three arrays need at least six entries.
        @JvmStatic
        fun computeMinimumPenalty(penalties: FloatArray, minCounts: IntArray, matches: ByteArray): Int {
            var minimumPenalty = Int.MAX_VALUE
            Arrays.fill(matches, 0.toByte())

            for (i in 0 until 6) {
                // Comparing rounded-up values lets a fractional leftover count as a whole unit, so
                // 2.33 and 3.0 tie at 3.
                minCounts[i] = Math.ceil(penalties[i].toDouble()).toInt()

                if (minimumPenalty > minCounts[i]) {
                    // found a new winner, forget previous winners
                    Arrays.fill(matches, 0.toByte())
                    minimumPenalty = minCounts[i]
                }
                // Checked after the reset, so a new winner is counted as 1 rather than lost.
                if (minimumPenalty == minCounts[i]) {
                    matches[i]++
                }
            }
            return minimumPenalty
        }

        @JvmStatic
        fun isShiftPressed(keyEvent: KeyEvent): Boolean {
            return keyEvent.isShiftPressed
        }

        @JvmStatic
        fun keyEventActionType(keyEvent: KeyEvent): Int {
            // Every action other than down and up, including ACTION_MULTIPLE, gives 0.
            return when (keyEvent.action) {
                KeyEvent.ACTION_DOWN -> 2
                KeyEvent.ACTION_UP -> 1
                else -> 0
            }
        }

        @JvmStatic
        fun toComposeKey(keyEvent: KeyEvent): Long {
            return tq.b_2.G(keyEvent.keyCode)
        }

        @JvmStatic
        fun getLayoutCoordinator(
            node: DelegatableNode,
        ): LayoutCoordinates {
            return h2.g_2.k(node, 16)
        }

        @JvmStatic
        fun isSameValue(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun toRect(rect: d3.i_2): Rect {
            return Rect(rect.a, rect.b, rect.c, rect.d)
        }

        @JvmStatic
        fun toRoundedRect(rect: o1.d_2): Rect {
            // toInt truncates toward zero rather than rounding: 10.9 becomes 10 and -0.5 becomes
            // 0.
            return Rect(rect.a.toInt(), rect.b.toInt(), rect.c.toInt(), rect.d.toInt())
        }

        @JvmStatic
        fun toRectF(rect: o1.d_2): RectF {
            return RectF(rect.a, rect.b, rect.c, rect.d)
        }

        @JvmStatic
        fun toComposeRect(rect: Rect): o1.d_2 {
            return o1.d_2(
                rect.left.toFloat(),
                rect.top.toFloat(),
                rect.right.toFloat(),
                rect.bottom.toFloat()
            )
        }

        @JvmStatic
        fun toComposeRectF(rect: RectF): o1.d_2 {
            return o1.d_2(
                rect.left,
                rect.top,
                rect.right,
                rect.bottom
            )
        }

        @JvmStatic
        fun applyWindowInsets(
            onApplyWindowInsetsListener: View.OnApplyWindowInsetsListener,
            view: FragmentContainerView,
            windowInsets: WindowInsets,
        ): WindowInsets {
            val outerWindowInsets = onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets)
            return outerWindowInsets
        }

        @JvmStatic
        fun setEdgeToEdgeInsets(
            view: View,
        ) {
            // No listener is set below API 35.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                ViewCompat.setOnApplyWindowInsetsListener(view, r0(0.0f))
            }
        }

        @JvmStatic
        fun installEdgeToEdgeInsets(
            view: View,
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                ViewCompat.setOnApplyWindowInsetsListener(view, FieldSetter(14))
            }
        }

        @JvmStatic
        fun createContainerIntent(context: Context, fr: Class<*>, args: Bundle): Intent {
            // KEY_FRAGMENT is put after args, so any KEY_FRAGMENT inside args is overwritten by
            // fr.name.
            return Intent(context, ContainerFragmentActivity::class.java)
                .putExtras(args)
                .putExtra("KEY_FRAGMENT", fr.name)
        }

        @JvmStatic
        fun getDemoRawResources(service: String): List<Int> {
            // remove_background and templates share the same three clips; an unknown key gives an
            // empty list, never null.
            return when (service) {
                "remove_background" -> {
                    listOf(
                        R.raw.remove_bg_demo_1,
                        R.raw.remove_bg_demo_2,
                        R.raw.remove_bg_demo_3
                    )
                }

                "templates" -> {
                    listOf(
                        R.raw.remove_bg_demo_1,
                        R.raw.remove_bg_demo_2,
                        R.raw.remove_bg_demo_3
                    )
                }

                "remove_object" -> {
                    listOf(
                        R.raw.ixvelio_demo_1,
                        R.raw.ixvelio_demo_2,
                        R.raw.ixvelio_demo_3
                    )
                }

                "hair_ai" -> {
                    listOf(
                        R.raw.ai_hair_demo_1,
                        R.raw.ai_hair_demo_2,
                        R.raw.ai_hair_demo_3
                    )
                }

                "ai_skin" -> {
                    listOf(
                        R.raw.ai_skin_demo_1,
                        R.raw.ai_skin_demo_2,
                        R.raw.ai_skin_demo_3
                    )
                }

                "remove_text" -> {
                    listOf(
                        R.raw.remove_text_demo_1,
                        R.raw.remove_text_demo_2,
                        R.raw.remove_text_demo_3
                    )
                }

                "remove_wire" -> {
                    listOf(
                        R.raw.remove_wire_demo_1,
                        R.raw.remove_wire_demo_2,
                        R.raw.remove_wire_demo_3
                    )
                }

                "enhance_image" -> {
                    listOf(
                        R.raw.ixvelio_enhance_demo_1,
                        R.raw.ixvelio_enhance_demo_2,
                        R.raw.ixvelio_enhance_demo_3
                    )
                }

                "restoration" -> {
                    listOf(
                        R.raw.restore_demo_1,
                        R.raw.restore_demo_2,
                        R.raw.restore_demo_3
                    )
                }

                "anime" -> {
                    listOf(
                        R.raw.anime_demo_1,
                        R.raw.anime_demo_2,
                        R.raw.anime_demo_3
                    )
                }

                "passport_maker" -> {
                    listOf(
                        R.raw.passport_id_demo_1,
                        R.raw.passport_id_demo_2,
                        R.raw.passport_id_demo_3
                    )
                }

                "restyle" -> {
                    listOf(
                        R.raw.restyle_demo_1,
                        R.raw.restyle_demo_2,
                        R.raw.restyle_demo_3
                    )
                }

                "sky_wizard" -> {
                    listOf(
                        R.raw.sky_demo_1,
                        R.raw.sky_demo_2,
                        R.raw.sky_demo_3
                    )
                }

                else -> emptyList()
            }
        }

        @JvmStatic
        fun isBuiltinNullable(type: b0_2): Boolean {
            val typeAsClass = type.l0().b()
            // The co.e_2 cast runs only after ep.h_2.b passes. A classifier failing the check
            // falls to the type-parameter path, and anything else there returns false.
            if (typeAsClass == null || !ep.h_2.b(typeAsClass) || ip.d_2.g(typeAsClass as co.e_2) == zn.m_2.g) {
                // a type parameter counts when its upper bound does
                val typeParameter = type.l0().b() as? n0_2
                // Recurses through te.h_2.t, so a chain of type parameters is followed until it
                // reaches something that is not a type parameter.
                if (typeParameter == null || !isBuiltinNullable(te.h_2.t(typeParameter))) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun serializerOrThrow(
            module: SerializersModule,
            type: v_2,
        ): KSerializer<Any?> {
            val serializer = a.a_2.O(module, type, true)
            if (serializer == null) {
                val kClass = w0_2.f(type)
                throw SerializationException(
                    "Serializer for class '" + kClass.g() +
                        "' is not found.\nMark the class as @Serializable or provide the serializer explicitly."
                )
            }
            return serializer
        }

        @JvmStatic
        fun serializersForTypes(
            module: SerializersModule,
            typeArguments: List<v_2>,
            failOnMissingTypeArgSerializer: Boolean,
        ): ArrayList<KSerializer<Any?>>? {
            // Strict mode throws on the first type without a serializer. Lenient mode instead
            // returns null for the whole list, through a non-local return out of map.
            return if (failOnMissingTypeArgSerializer) {
                typeArguments.map { serializerOrThrow(module, it) }
            } else {
                typeArguments.map { a.a_2.O(module, it, false) ?: return null }
            }.let { ArrayList(it) }
        }

        @JvmStatic
        fun createBuiltinSerializer(
            kClass: tn.d_2,
            types: List<v_2>,
            serializers: ArrayList<KSerializer<Any?>>
        ): KSerializer<Any?> {
            val reflection = c0_2.a
            // serializers must hold one entry per type argument: one for collections and arrays,
            // two for maps and the two-part entries, three for Triple. Fewer throws
            // IndexOutOfBoundsException.
            var serializer: KSerializer<Any?>? = when {
                kClass == reflection.b(Collection::class.java) || kClass == reflection.b(List::class.java) ||
                    kClass == reflection.b(MutableList::class.java) || kClass == reflection.b(ArrayList::class.java) ->
                    uq.c_2(serializers[0], 0)

                kClass == reflection.b(HashSet::class.java) -> uq.c_2(serializers[0], 1)
                kClass == reflection.b(Set::class.java) || kClass == reflection.b(MutableSet::class.java) ||
                    kClass == reflection.b(LinkedHashSet::class.java) -> uq.c_2(serializers[0], 2)

                kClass == reflection.b(HashMap::class.java) -> f0_2(serializers[0], serializers[1], 0)
                kClass == reflection.b(Map::class.java) || kClass == reflection.b(MutableMap::class.java) ||
                    kClass == reflection.b(LinkedHashMap::class.java) -> f0_2(serializers[0], serializers[1], 1)

                kClass == reflection.b(Map.Entry::class.java) -> uq.r0(serializers[0], serializers[1], 0)
                kClass == reflection.b(zm.l_2::class.java) -> uq.r0(serializers[0], serializers[1], 1)
                kClass == reflection.b(Triple::class.java) -> m1_2(serializers[0], serializers[1], serializers[2])
                // Arrays take their element class from types[0].
                e1_2.u(kClass).isArray -> uq.e1_2(types[0].e() as tn.d_2, serializers[0])
                else -> null
            }
            // Classes not listed here fall back to w0_2.d with the same serializers.
            if (serializer == null) {
                serializer = w0_2.d(kClass, *serializers.toTypedArray())
            }
            return serializer
        }

        @JvmStatic
        fun toConcept(data: RemovedImageData, templateAspectRatio: AspectRatio): Concept {
            // The scale fits originBox inside the template. A 1000x500 template with a 2000x2000
            // box gives min(0.5, 0.25) = 0.25, so an 800x400 objectBox becomes 200x100. A
            // zero-sized originBox divides by zero and gives an infinite scale.
            val scale = Math.min(
                templateAspectRatio.width.toFloat() / data.originBox.width(),
                templateAspectRatio.height.toFloat() / data.originBox.height()
            )
            val lastPathSegment = data.objecturi.lastPathSegment
            val baseName = if (lastPathSegment != null) {
                r_2.g1(eq.h_2.p0(lastPathSegment, arrayOf("."), 0, 6)) as String?
            } else {
                null
            }
            // There is no separator before from_local; without a last path segment the id is just
            // from_local.
            val conceptId = (baseName ?: "") + "from_local"
            val label = data.label
            val path = data.objecturi.path
            val objectWidth = data.objectBox.width() * scale
            val objectHeight = data.objectBox.height() * scale
            val image = Image(path, width = objectWidth, height = objectHeight)
            val position = Position()
            // The same TRUE marks the concept both local and selected.
            val localFlag = java.lang.Boolean.TRUE
            return Concept(
                conceptId,
                image,
                label = label,
                position = position,
                isFromLocal = localFlag,
                isSelected = localFlag,
            )
        }

        @JvmStatic
        fun createCancellationException(message: String?, cause: Throwable?): CancellationException {
            // CancellationException has no constructor that takes a cause, so the cause is
            // attached with initCause; a null cause is accepted.
            val exception = CancellationException(message)
            exception.initCause(cause)
            return exception
        }

        @JvmStatic
        fun dataTypeName(dataType: DataType): String {
            // The mapping goes by enum ordinal, so it depends on DataType's declaration order.
            // Ordinals 2 and 7 both map to "byte", and any ordinal past 7 throws.
            return when (dataType.ordinal) {
                0 -> "float"
                1 -> "int"
                2, 7 -> "byte"
                3 -> "long"
                4 -> "string"
                5 -> "bool"
                6 -> "short"
                else -> throw IllegalArgumentException("DataType error: DataType " + dataType + " is not supported yet")
            }
        }

        @JvmStatic
        fun EmailField(
            email: String,
            onEmailChanged: mn.l_2,
            onButtonClick: mn.a_2,
            isLoading: Boolean,
            isEnabled: Boolean,
            modifier: Modifier?,
            composer: w0.o_2,
            changed: Int,
        ) {
            composer.T(1489454106)
            // changed packs three bits per parameter: 4 marks a parameter as changed, 2 as
            // unchanged. Slots the caller left at 0 are filled in here by comparing against the
            // stored value.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(email)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onEmailChanged)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onButtonClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(isLoading)) 2048 else 1024)
            }
            // 0x30000 includes the unchanged bit of the modifier slot, so the modifier never keeps
            // the call from skipping.
            val dirtyFlags = 0x30000 or
                (if ((changed and 0x6000) == 0) dirty or (if (composer.g(isEnabled)) 16384 else 8192) else dirty)
            // 0x12493 picks the unchanged bit of each slot plus bit 0, so skipping needs every
            // slot unchanged and bit 0 clear.
            val resultModifier: Modifier?
            // skip when nothing changed since the last composition
            if ((0x12493 and dirtyFlags) == 74898 && composer.x()) {
                composer.L()
                resultModifier = modifier
            } else {
                val companion = i1.l_2.a
                val fillWidth = androidx.compose.foundation.layout.d_2.a
                val columnModifier = androidx.compose.foundation.layout.c_2.i(fillWidth, 16f, 0.0f, 2)
                val measurePolicy = y_2.a(c0.k_2.c, i1.b_2.m, composer, 0)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materializedModifier = com.bumptech.glide.c_2.w(columnModifier, composer)
                val nodeConstructor = h2.k_2.b
                composer.V()
                if (composer.O) {
                    composer.l(nodeConstructor)
                } else {
                    composer.e0()
                }
                p_2.U(measurePolicy, h2.k_2.f, composer)
                p_2.U(localMap, h2.k_2.e, composer)
                val setCompositeKeyHash = h2.k_2.g
                if (composer.O || composer.G() != compositeKeyHash) {
                    r9.a_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                p_2.U(materializedModifier, h2.k_2.d, composer)
                // Empty input is never valid, yet it raises no error: the red border and the
                // message below both require a non-empty address that fails the pattern.
                val isEmailValid = email.length > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches()
                composer.R(-2053366194)
                var rememberedFocusRequester = composer.G()
                val empty = w0.l_2.a
                if (rememberedFocusRequester === empty) {
                    rememberedFocusRequester = FocusRequester()
                    composer.b0(rememberedFocusRequester)
                }
                val focusRequester = rememberedFocusRequester as FocusRequester
                composer.p(false)
                val keyboardController = composer.k(q1_2.n) as v2_2
                val textFieldDefaults = e4_2.a
                val transparentColor = w_2.g
                val unspecifiedColor = w_2.h
                val colorScheme = composer.k(j0_2.a) as h0_2
                var defaultColors = colorScheme.S
                composer.R(27085453)
                // Defaults are built once and cached on colorScheme.S, so later compositions with
                // the same scheme reuse them.
                if (defaultColors == null) {
                    defaultColors = z3(
                        j0_2.c(colorScheme, 18), j0_2.c(colorScheme, 18), w_2.b(j0_2.c(colorScheme, 18), 0.38f, 14),
                        j0_2.c(colorScheme, 18),
                        j0_2.c(colorScheme, 39), j0_2.c(colorScheme, 39), j0_2.c(colorScheme, 39),
                        j0_2.c(colorScheme, 39), j0_2.c(colorScheme, 26),
                        j0_2.c(colorScheme, 2), composer.k(n0.u0_2.a) as TextSelectionColors, j0_2.c(colorScheme, 26),
                        j0_2.c(colorScheme, 19),
                        w_2.b(j0_2.c(colorScheme, 18), 0.38f, 14), j0_2.c(colorScheme, 2), j0_2.c(colorScheme, 19),
                        j0_2.c(colorScheme, 19),
                        w_2.b(j0_2.c(colorScheme, 18), 0.38f, 14), j0_2.c(colorScheme, 19), j0_2.c(colorScheme, 19),
                        j0_2.c(colorScheme, 19),
                        w_2.b(j0_2.c(colorScheme, 18), 0.38f, 14), j0_2.c(colorScheme, 2), j0_2.c(colorScheme, 26),
                        j0_2.c(colorScheme, 19),
                        w_2.b(j0_2.c(colorScheme, 18), 0.38f, 14), j0_2.c(colorScheme, 2), j0_2.c(colorScheme, 19),
                        j0_2.c(colorScheme, 19),
                        w_2.b(j0_2.c(colorScheme, 18), 0.38f, 14), j0_2.c(colorScheme, 19), j0_2.c(colorScheme, 19),
                        j0_2.c(colorScheme, 19),
                        w_2.b(j0_2.c(colorScheme, 18), 0.38f, 14), j0_2.c(colorScheme, 2), j0_2.c(colorScheme, 19),
                        j0_2.c(colorScheme, 19),
                        w_2.b(j0_2.c(colorScheme, 19), 0.38f, 14), j0_2.c(colorScheme, 19), j0_2.c(colorScheme, 19),
                        j0_2.c(colorScheme, 19),
                        w_2.b(j0_2.c(colorScheme, 19), 0.38f, 14), j0_2.c(colorScheme, 19)
                    )
                    colorScheme.S = defaultColors
                }
                composer.p(false)
                // 16L marks an unset color, which falls back to the default
                val textFieldColors = z3(
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.a,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.b,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.c,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.d,
                    if (transparentColor != 16L) transparentColor else defaultColors.e,
                    if (transparentColor != 16L) transparentColor else defaultColors.f,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.g,
                    if (transparentColor != 16L) transparentColor else defaultColors.h,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.i,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.j,
                    defaultColors.k,
                    if (transparentColor != 16L) transparentColor else defaultColors.l,
                    if (transparentColor != 16L) transparentColor else defaultColors.m,
                    if (transparentColor != 16L) transparentColor else defaultColors.n,
                    if (transparentColor != 16L) transparentColor else defaultColors.o,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.p,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.q,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.r,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.s,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.t,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.u,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.v,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.w,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.x,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.y,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.z,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.A,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.B,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.C,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.D,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.E,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.F,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.G,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.H,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.I,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.J,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.K,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.L,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.M,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.N,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.O,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.P,
                    if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.Q,
                )
                val baseKeyboardOptions = h1_2.g
                val keyboardOptions = h1_2(baseKeyboardOptions.a, baseKeyboardOptions.b, baseKeyboardOptions.c, 7, null, null)
                val borderWidth = 1f
                val borderColor = if (!isEmailValid && email.length != 0) {
                    PaletteColors.errorColor
                } else {
                    PaletteColors.outlineColor
                }
                val spacing = 8f
                val fieldShape = i0.e_2.a(spacing)
                val borderBrush = p1.w0_2(borderColor)
                val textFieldModifier = androidx.compose.ui.focus.a_2.a(
                    fillWidth.j(BorderModifierNodeElement(borderWidth, borderBrush, fieldShape)),
                    focusRequester
                )
                composer.R(-2053325835)
                val keyboardChanged = composer.f(keyboardController)
                var rememberedFocusHandler = composer.G()
                // Recreated when keyboardController changes, so the handler never holds an old
                // controller.
                if (keyboardChanged || rememberedFocusHandler === empty) {
                    rememberedFocusHandler = KeyboardFocusHandler(keyboardController, 1)
                    composer.b0(rememberedFocusHandler)
                }
                val onFocusChanged = rememberedFocusHandler as mn.l_2
                composer.p(false)
                j4_2.a(
                    email, onEmailChanged, androidx.compose.ui.focus.a_2.b(textFieldModifier, onFocusChanged), false,
                    false, null, null, AuthComposables.emailPlaceholder, null, null, null, null, null, false, null,
                    keyboardOptions, null, false, 0, 0, null, null, textFieldColors, composer,
                    (0xe and dirtyFlags) or 0xc00000 or (dirtyFlags and 0x70), 0, 0
                )
                val unit = zm.c0_2.a
                composer.R(-2053320354)
                var rememberedFocusEffect = composer.G()
                // Created only when nothing is stored yet. The key passed with it is the constant
                // zm.c0_2.a, which never differs between compositions.
                if (rememberedFocusEffect === empty) {
                    rememberedFocusEffect = ComposeLambdaWrapper(focusRequester, null)
                    composer.b0(rememberedFocusEffect)
                }
                val focusEffect = rememberedFocusEffect as (Any?, Any?) -> Any?
                composer.p(false)
                p_2.g(unit, focusEffect, composer)
                composer.R(-2053317385)
                if (!isEmailValid && email.length > 0) {
                    val errorStyle = (composer.k(w4_2.a) as v4_2).o
                    val errorColor = PaletteColors.errorColor
                    o4_2.b(
                        "Invalid email address, try again.",
                        androidx.compose.foundation.layout.c_2.k(companion, 0.0f, 4f, 0.0f, 0.0f, 13), errorColor, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 54, 0, 65528
                    )
                }
                composer.p(false)
                val focusManager = composer.k(q1_2.g) as FocusManager
                val buttonModifier = androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.layout.c_2.k(companion, 0.0f, spacing, 0.0f, 0.0f, 13).j(fillWidth),
                    48f
                )
                val buttonShape = i0.e_2.a(spacing)
                val buttonDefaults = u_2.a
                val buttonColors = u_2.a(BrandColors.accent, 0L, composer, 14)
                composer.R(-2053305238)
                // 256 is the changed value in onButtonClick's slot (bits 7-9). Either that or a
                // different focusManager forces a new ActionRunner.
                val clickChanged = (dirtyFlags and 0x380) == 256
                val clickNeedsUpdate = composer.h(focusManager) or clickChanged
                var rememberedClick = composer.G()
                if (clickNeedsUpdate || rememberedClick === empty) {
                    rememberedClick = ActionRunner(0, onButtonClick, focusManager)
                    composer.b0(rememberedClick)
                }
                val onClick = rememberedClick as mn.a_2
                composer.p(false)
                e1_2.c(
                    onClick, buttonModifier, isEmailValid, buttonShape, buttonColors, null, null, null, null,
                    e1.e_2.c(155163008, ContinueButtonContent(isLoading, isEnabled), composer), composer,
                    805306416, 480
                )
                composer.p(true)
                resultModifier = companion
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart lambda gets the original changed rather than dirtyFlags, so the next
                // run works out its own flags.
                scope.d = EmailFieldRestarter(email, onEmailChanged, onButtonClick, isLoading, isEnabled, resultModifier, changed)
            }
        }

        // Depth-first walk below node that reports each scrollable descendant with its bounds.
        // depth counts scrollable ancestors: a reported node gets depth + 1 and its subtree is
        // searched at that depth, while children of a plain node keep the same depth.
        @JvmStatic
        fun collectScrollCandidates(node: n_2, depth: Int, consumer: (Any?) -> Any?) {
            val stack = y0.d_2(arrayOfNulls<n_2>(16))
            var children = node.g(false, false, false)
            outer@ while (true) {
                stack.c(stack.c, children)
                while (stack.l()) {
                    val child = stack.n(stack.c - 1) as n_2
                    val coordinator = child.c()
                    // A node is skipped along with its whole subtree when coordinator.V0() is true
                    // or when it carries o2.q_2.m or o2.q_2.i.
                    if (if (coordinator != null) !coordinator.V0() else true) {
                        val scrollKey = o2.q_2.m
                        val config = child.d
                        val entries = config.a
                        if (!entries.containsKey(scrollKey) && !entries.containsKey(o2.q_2.i)) {
                            val childCoordinator = child.c()
                            // A node that gets this far without a coordinator throws after
                            // hr.d_2.X is called with the message.
                            if (childCoordinator == null) {
                                hr.d_2.X("Expected semantics node to have a coordinator.")
                                throw NullPointerException()
                            }
                            val bounds = hr.l_2.R(d1_2.e(childCoordinator))
                            // Zero or negative width or height drops the node and everything under
                            // it.
                            if (bounds.a < bounds.c && bounds.b < bounds.d) {
                                // Both the o2.i_2.e action and the o2.q_2.p range must be present,
                                // and the range's b value must be above 0; a range of exactly 0
                                // counts as not scrollable.
                                val scrollBy = ka.a_2.o(config, o2.i_2.e) as ((Any?, Any?) -> Any?)?
                                val scrollRange = entries.get(o2.q_2.p) as o2.h_2?
                                if (scrollBy != null && scrollRange != null &&
                                    ((scrollRange.b as mn.a_2).invoke() as Number).toFloat() > 0.0f
                                ) {
                                    val nextDepth = depth + 1
                                    consumer.invoke(n2.m_2(child, nextDepth, bounds, childCoordinator))
                                    // Recursion covers this node's subtree at the deeper depth;
                                    // continue then resumes with the remaining stack.
                                    collectScrollCandidates(child, nextDepth, consumer)
                                    continue
                                }
                                // Plain node: its children go onto the same stack and the walk
                                // carries on from there.
                                children = child.g(false, false, false)
                                continue@outer
                            }
                        }
                    }
                }
                return
            }
        }

        @JvmStatic
        fun findScrollCandidates(node: n_2, consumer: (Any?) -> Any?) {
            collectScrollCandidates(node, 0, consumer)
        }

        @JvmStatic
        fun SignInContent(
            uiState: AuthUiState,
            onSignInClick: mn.l_2,
            modifier: Modifier?,
            composer: w0.o_2,
            changed: Int,
        ) {
            composer.T(-714880916)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(uiState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onSignInClick)) 32 else 16)
            }
            val dirtyFlags = if ((changed and 0x180) == 0) dirty or (if (composer.f(modifier)) 256 else 128) else dirty
            // Three slots here (uiState, onSignInClick, modifier); 0x93 == 146 means all three are
            // unchanged and bit 0 is clear.
            if ((dirtyFlags and 0x93) == 146 && composer.x()) {
                composer.L()
            } else {
                val top = c0.k_2.c
                val start = i1.b_2.m
                val outerPolicy = y_2.a(top, start, composer, 0)
                val outerKeyHash = composer.P
                val outerLocals = composer.m()
                val outerModifier = com.bumptech.glide.c_2.w(modifier, composer)
                val nodeConstructor = h2.k_2.b
                composer.V()
                if (composer.O) {
                    composer.l(nodeConstructor)
                } else {
                    composer.e0()
                }
                val setMeasurePolicy = h2.k_2.f
                p_2.U(outerPolicy, setMeasurePolicy, composer)
                val setLocals = h2.k_2.e
                p_2.U(outerLocals, setLocals, composer)
                val setCompositeKeyHash = h2.k_2.g
                if (composer.O || composer.G() != outerKeyHash) {
                    r9.a_2.n(outerKeyHash, composer, outerKeyHash, setCompositeKeyHash)
                }
                val setModifier = h2.k_2.d
                p_2.U(outerModifier, setModifier, composer)
                val columnScope = c0.b0_2.a
                val scrollState = tt.a_2.m(composer)
                val companion = i1.l_2.a
                val scrollModifier = tt.a_2.r(c0.b0_2.c(androidx.compose.foundation.layout.d_2.c), scrollState)
                val innerPolicy = y_2.a(top, start, composer, 0)
                val innerKeyHash = composer.P
                val innerLocals = composer.m()
                val innerModifier = com.bumptech.glide.c_2.w(scrollModifier, composer)
                composer.V()
                if (composer.O) {
                    composer.l(nodeConstructor)
                } else {
                    composer.e0()
                }
                p_2.U(innerPolicy, setMeasurePolicy, composer)
                p_2.U(innerLocals, setLocals, composer)
                if (composer.O || composer.G() != innerKeyHash) {
                    r9.a_2.n(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash)
                }
                p_2.U(innerModifier, setModifier, composer)
                val centerHorizontally = i1.b_2.n
                val emailSent = uiState.emailSent
                val emailAddress = uiState.email
                // emailSent picks the confirmation layout; otherwise the logo row and sign-in
                // description show. Both branches are followed by the same email field.
                if (emailSent) {
                    composer.R(1679786474)
                    tq.f_2.a(
                        v8.f_2.r(R.drawable.im_api_success, composer, 6), null,
                        androidx.compose.foundation.layout.d_2.i(
                            androidx.compose.foundation.layout.c_2.k(
                                columnScope.a(companion, centerHorizontally), 0.0f, 47f, 0.0f, 0.0f, 13
                            ),
                            200f
                        ),
                        null, null, 0.0f, null, composer, 48, 120
                    )
                    val title = xb.c_2.C(R.string.auth_text_got_new_email, composer)
                    val typography = w4_2.a
                    val titleStyle = (composer.k(typography) as v4_2).f
                    val bold = FontWeight.Bold
                    val titleColor = BrandColors.titleText
                    val titleModifier = columnScope.a(companion, centerHorizontally)
                    val verticalPadding = 16f
                    val horizontalPadding = 24f
                    o4_2.b(
                        title,
                        androidx.compose.foundation.layout.c_2.k(
                            titleModifier, horizontalPadding, verticalPadding, horizontalPadding, 0.0f, 8
                        ),
                        titleColor, 0L, null, bold, null, 0L, null, b3.i_2(3), 0L, 0, false, 0, 0, null, titleStyle,
                        composer, 196992, 0, 64984
                    )
                    // A null email appears in the message as an empty string.
                    val message = xb.c_2.D(
                        R.string.auth_text_notify_sending_email_link,
                        arrayOf<Any>(emailAddress ?: ""),
                        composer
                    )
                    val messageStyle = (composer.k(typography) as v4_2).n
                    val messageColor = PaletteColors.bodyTextColor
                    o4_2.b(
                        message,
                        androidx.compose.foundation.layout.c_2.k(
                            columnScope.a(companion, centerHorizontally), horizontalPadding, verticalPadding,
                            horizontalPadding, 0.0f, 8
                        ),
                        messageColor, 0L, null, null, null, 0L, null, b3.i_2(3), 0L, 0, false, 0, 0, null,
                        messageStyle, composer, 0, 0, 65016
                    )
                    com.bumptech.glide.c_2.b(androidx.compose.foundation.layout.d_2.c(companion, verticalPadding), composer)
                    composer.p(false)
                } else {
                    composer.R(1681274908)
                    val rowModifier = androidx.compose.foundation.layout.c_2.k(
                        columnScope.a(companion, centerHorizontally), 0.0f, 40f, 0.0f, 0.0f, 13
                    )
                    val rowPolicy = o1_2.b(c0.k_2.a, i1.b_2.j, composer, 0)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = com.bumptech.glide.c_2.w(rowModifier, composer)
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.e0()
                    }
                    p_2.U(rowPolicy, setMeasurePolicy, composer)
                    p_2.U(rowLocals, setLocals, composer)
                    if (composer.O || composer.G() != rowKeyHash) {
                        r9.a_2.n(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                    }
                    p_2.U(rowMaterialized, setModifier, composer)
                    tq.f_2.a(
                        v8.f_2.r(R.drawable.ixvelio_logo_title, composer, 6), null, null, null, null, 0.0f, null,
                        composer, 48, 124
                    )
                    com.bumptech.glide.c_2.b(androidx.compose.foundation.layout.d_2.m(companion, 6f), composer)
                    val appName = xb.c_2.C(com.karumi.dexter.R.string.app_name, composer)
                    val typography = w4_2.a
                    val appNameStyle = (composer.k(typography) as v4_2).e
                    val appNameColor = BrandColors.titleText
                    o4_2.b(
                        appName, VerticalAlignElement(), appNameColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, appNameStyle, composer, 384, 0, 65528
                    )
                    com.bumptech.glide.c_2.b(androidx.compose.foundation.layout.d_2.m(companion, 2f), composer)
                    tq.f_2.a(
                        v8.f_2.r(R.drawable.ic_pro_badge, composer, 6), null,
                        androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.m(companion, 28f), 14f),
                        null, null, 0.0f, null, composer, 432, 120
                    )
                    composer.p(true)
                    val description = xb.c_2.C(R.string.social_signin_desc, composer)
                    val descriptionStyle = (composer.k(typography) as v4_2).k
                    o4_2.b(
                        description, androidx.compose.foundation.layout.c_2.h(companion, 48f, 16f), 0L, 0L, null, null,
                        null, 0L, null, b3.i_2(3), 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 65020
                    )
                    tq.f_2.a(
                        v8.f_2.r(R.drawable.im_login, composer, 6), null, null, null, null, 0.0f, null, composer, 48, 124
                    )
                    composer.p(false)
                }
                com.bumptech.glide.c_2.b(androidx.compose.foundation.layout.d_2.c(companion, 32f), composer)
                composer.R(-361354114)
                var rememberedEmail = composer.G()
                val empty = w0.l_2.a
                // Seeded from uiState.email only when nothing is stored yet, so a later
                // uiState.email does not overwrite what the user typed.
                if (rememberedEmail === empty) {
                    rememberedEmail = p_2.N(emailAddress ?: "", s0_2.e)
                    composer.b0(rememberedEmail)
                }
                val emailFieldState = rememberedEmail as MutableState<Any?>
                composer.p(false)
                val email = emailFieldState.getValue() as String
                composer.R(-361349516)
                var rememberedEmailChange = composer.G()
                if (rememberedEmailChange === empty) {
                    rememberedEmailChange = StateSetterLambda(emailFieldState, 0)
                    composer.b0(rememberedEmailChange)
                }
                val onEmailChanged = rememberedEmailChange as mn.l_2
                composer.p(false)
                composer.R(-361347970)
                // 32 is the changed value in onSignInClick's slot; a new callback forces a new
                // click handler.
                val signInChanged = (dirtyFlags and 0x70) == 32
                var rememberedSignIn = composer.G()
                if (signInChanged || rememberedSignIn === empty) {
                    rememberedSignIn = ClickHandlerLambda(0, onSignInClick, emailFieldState)
                    composer.b0(rememberedSignIn)
                }
                val onButtonClick = rememberedSignIn as mn.a_2
                composer.p(false)
                EmailField(email, onEmailChanged, onButtonClick, uiState.isLoading, uiState.emailSent, null, composer, 48)
                val spacing = 16f
                com.bumptech.glide.c_2.b(androidx.compose.foundation.layout.d_2.c(companion, spacing), composer)
                composer.p(true)
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                com.bumptech.glide.c_2.b(androidx.compose.foundation.layout.d_2.c(companion, spacing), composer)
                val annotatedString = yb.j.i(
                    xb.c_2.C(R.string.social_signin_agree_to_term, composer),
                    xb.c_2.C(R.string.auth_label_term_policy, composer),
                    q2.b0_2(
                        BrandColors.accent, 0L, FontWeight.Bold, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65530
                    )
                )
                val termsModifier = androidx.compose.foundation.layout.c_2.i(companion, spacing, 0.0f, 2)
                    .j(androidx.compose.foundation.layout.d_2.a)
                val termsStyle = q2.j0_2.b(
                    (composer.k(w4_2.a) as v4_2).n, 0L, 0L, null, null, 0L, null, 3, 0L, null, null, 16744447
                )
                composer.R(-1764708037)
                val contextChanged = composer.h(context)
                var rememberedLinkClick = composer.G()
                // Rebuilt when the Context changes, so link clicks use the current one.
                if (contextChanged || rememberedLinkClick === empty) {
                    rememberedLinkClick = ContextLinkHandler(context, 1)
                    composer.b0(rememberedLinkClick)
                }
                val onTermsClick = rememberedLinkClick as mn.l_2
                composer.p(false)
                j0.f1_2.a(annotatedString, termsModifier, termsStyle, false, 0, 0, null, onTermsClick, composer, 48)
                com.bumptech.glide.c_2.b(androidx.compose.foundation.layout.d_2.c(companion, spacing), composer)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = ScreenRestarter(uiState, onSignInClick, modifier, changed, 1)
            }
        }

        @JvmStatic
        fun TopBarScreen(
            onNavigateUp: mn.a_2,
            viewModel: AuthViewModel,
            modifier: Modifier?,
            composer: w0.o_2,
            changed: Int,
        ) {
            composer.T(1638302876)
            val dirty = if ((changed and 6) == 0) {
                changed or (if (composer.h(onNavigateUp)) 4 else 2)
            } else {
                changed
            }
            // 0x180 marks the modifier slot, so only onNavigateUp and viewModel are compared when
            // deciding to skip.
            val dirtyFlags = (if ((changed and 0x30) == 0) dirty or (if (composer.h(viewModel)) 32 else 16) else dirty) or 0x180
            val resultModifier: Modifier?
            if ((dirtyFlags and 0x93) == 146 && composer.x()) {
                composer.L()
                resultModifier = modifier
            } else {
                val companion = i1.l_2.a
                val uiState = com.facebook.appevents.n_2.h(viewModel.uiState, composer)
                composer.R(2096887237)
                // Both flags come from the same state, so the loading indicator and the dialog can
                // show at once.
                if ((uiState.getValue() as AuthUiState).showLoading) {
                    ec.f_2.b(6, composer)
                }
                composer.p(false)
                composer.R(2096890218)
                if ((uiState.getValue() as AuthUiState).showDialog) {
                    composer.R(2096899543)
                    val viewModelChanged = composer.h(viewModel)
                    var rememberedDismiss = composer.G()
                    if (viewModelChanged || rememberedDismiss === w0.l_2.a) {
                        rememberedDismiss = ViewModelAction(viewModel, 2)
                        composer.b0(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as mn.a_2
                    composer.p(false)
                    t0.e1_2.a(
                        onDismiss, e1.e_2.c(-1042759642, ViewModelContent(viewModel, 1), composer), null, null, null,
                        AuthComposables.dialogTitle, AuthComposables.dialogText, null, 0L, 0L, 0L, 0L, 0.0f, null,
                        composer, 1769520, 0
                    )
                }
                composer.p(false)
                val topBar = e1.e_2.c(1624299872, DelayedCallbackJob(companion, onNavigateUp, 0), composer)
                t2_2.a(
                    companion, topBar, null, null, null, 0, 0L, 0L, null,
                    e1.e_2.c(1700509739, AuthScaffoldContent(viewModel, uiState), composer), composer,
                    ((dirtyFlags shr 6) and 0xe) or 0x30000030
                )
                resultModifier = companion
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = ScreenRestarter(onNavigateUp, viewModel, resultModifier, changed, 0)
            }
        }

        @JvmStatic
        fun withContextUndispatched(
            newContext: CoroutineContext,
            value: Any?,
            countOrElement: Any?,
            block: (Any?, Any?) -> Any?,
            completion: Continuation<Any?>,
        ): Any? {
            // The value returned by lq.a_2.l is restored in finally, so it is put back whether the
            // block returns or throws.
            val oldValue = lq.a_2.l(newContext, countOrElement)
            val result = try {
                val continuation = e0_2(completion, newContext)
                if (block !is fn.a_2) {
                    v8.f_2.y(block, value, continuation)
                } else {
                    block.invoke(value, continuation)
                }
            } finally {
                lq.a_2.f(newContext, oldValue)
            }
            return result
        }

        @JvmStatic
        fun IconButton(
            changed: Int,
            modifier: Modifier?,
            onClick: mn.a_2,
            composer: w0.o_2,
        ) {
            composer.T(-1896520521)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 32 else 16)
            }
            // Slots are modifier and onClick; the body is skipped when both are unchanged and bit
            // 0 is clear.
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.L()
            } else {
                val contentPadding = o0.a_2.a
                var containerColor = w_2.b
                if ((0xe and 1) != 0) {
                    containerColor = (composer.k(o0.f_2.a) as o0.d_2).c()
                }
                val contentColor = o0.f_2.a(containerColor, composer)
                val colorsLocal = o0.f_2.a
                val disabledContainerColor = p0.m(
                    w_2.b((composer.k(colorsLocal) as o0.d_2).b(), 0.12f, 14),
                    (composer.k(colorsLocal) as o0.d_2).d()
                )
                val onSurfaceColor = (composer.k(colorsLocal) as o0.d_2).b()
                val currentContentColor = (composer.k(o0.h_2.a) as w_2).a
                if ((composer.k(colorsLocal) as o0.d_2).e()) {
                    p0.v(currentContentColor)
                } else {
                    p0.v(currentContentColor)
                }
                val disabledContentColor = w_2.b(onSurfaceColor, 0.38f, 14)
                val buttonColors = o0.i_2(containerColor, contentColor, disabledContainerColor, disabledContentColor)
                yb.j.b(
                    onClick, modifier, false, null, null, i0.e_2.a(30f), null, buttonColors, null,
                    BrandComposables.buttonContent, composer,
                    (0xe and (dirty shr 3)) or 0x30000000 or ((dirty shl 3) and 0x70), 348
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = ButtonRestarter(modifier, onClick, changed, 1)
            }
        }

        @JvmStatic
        fun emitWithContext(context: CoroutineContext, collector: FlowCollector<Any?>, block: (Any?, Any?) -> Any?, completion: Continuation<Any?>): Any? {
            return withContextUndispatched(context, collector, lq.a_2.k(context), block, completion)
        }

        @JvmStatic
        fun wrapCollector(collector: FlowCollector<Any?>, emitContext: CoroutineContext): FlowCollector<Any?> {
            // Collectors already of kq.d0_2 or kq.y_2 pass through unwrapped; any other collector
            // is wrapped with emitContext.
            return if (!(collector is kq.d0_2 || collector is kq.y_2)) jq.e0_2(collector, emitContext) else collector
        }

        @JvmStatic
        fun withRendererOptions(changeOptions: mn.l_2): dp.g_2 {
            val options = dp.k_2()
            changeOptions.invoke(options)
            // lock the options before handing them over
            options.a = true
            return dp.g_2(options)
        }

        @JvmStatic
        fun asListenableFuture(deferred: gq.m0_2): i3.k_2 {
            val completer = i3.i_2()
            completer.c = i3.l_2()
            val future = i3.k_2(completer)
            completer.b = future
            completer.a = q7.a_2::class.java
            // An exception while registering with deferred goes to future.b.j instead of being
            // thrown, and the future is returned either way.
            try {
                deferred.j(g1_2(27, completer, deferred))
                completer.a = "Deferred.asListenableFuture"
            } catch (e: Exception) {
                future.b.j(e)
            }
            return future
        }

        @JvmStatic
        fun createChainedScope(debugName: String, scopes: Iterable<*>): lp.n_2 {
            val flattened = bq.f_2()
            val iterator = scopes.iterator()
            var chained: lp.n_2
            while (true) {
                val hasNext = iterator.hasNext()
                // lp.m_2.b serves both as the result for an empty input and as the entry skipped
                // below.
                chained = lp.m_2.b
                if (!hasNext) {
                    break
                }
                val scope = iterator.next() as lp.n_2
                if (scope === chained) {
                    continue
                }
                // Nested lp.a_2 chains contribute their members rather than themselves.
                if (scope is lp.a_2) {
                    flattened.addAll(scope.c)
                    continue
                }
                flattened.add(scope)
            }
            val size = flattened.a
            // No scopes left gives lp.m_2.b, one gives that scope itself, and more give a new
            // lp.a_2 over all of them.
            if (size != 0) {
                if (size != 1) {
                    val scopeArray = flattened.toArray(arrayOfNulls<lp.n_2>(0))
                    chained = lp.a_2(debugName, scopeArray)
                } else {
                    chained = flattened.get(0) as lp.n_2
                }
            }
            return chained
        }

        @JvmStatic
        fun findClassAcrossModuleDependencies(module: co.w_2, classId: bp.b_2): co.e_2? {
            val classifier = findClassifierAcrossModuleDependencies(module, classId)
            return if (classifier is co.e_2) classifier else null
        }

        @JvmStatic
        fun findClassifierAcrossModuleDependencies(module: co.w_2, classId: bp.b_2): g_2? {
            if (module.K(ep.n_2.a) != null) {
                throw ClassCastException()
            }
            val packageFqName = classId.g()
            val packageView = module.i0(packageFqName)
            val segments = classId.h().a.e()
            val memberScope = (packageView as go.z_2).g
            val firstName = r_2.e1(segments) as bp.f_2
            val location = lo.b_2.FROM_DESERIALIZATION
            // The first name is looked up in the package scope and may be any classifier. Each
            // further name must be found inside a co.e_2, so an id with several segments yields a
            // co.e_2 or null.
            var current: g_2? = memberScope.d(firstName, location)
            if (current != null) {
                // walk down the nested class names
                val iterator = segments.subList(1, segments.size).iterator()
                do {
                    if (!iterator.hasNext()) {
                        return current
                    }
                    val name = iterator.next() as bp.f_2
                    if (current !is co.e_2) {
                        return null
                    }
                    val innerScope = current.H()
                    val next = innerScope.d(name, location)
                    current = if (next is co.e_2) next else null
                } while (current != null)
            }
            return null
        }

        @JvmStatic
        fun findClassOrNotFound(module: co.w_2, classId: bp.b_2, notFoundClasses: ag.m_2): co.e_2 {
            // Never returns null: a missing class is handed to notFoundClasses.g instead.
            val found = findClassAcrossModuleDependencies(module, classId)
            if (found != null) {
                return found
            }
            return notFoundClasses.g(classId, dq.o_2.N(dq.o_2.K(dq.o_2.H(classId, co.p_2.a), co.q_2.e)))
        }
    }
}
