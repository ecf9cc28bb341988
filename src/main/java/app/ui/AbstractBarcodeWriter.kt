/*
 * Turns a string into a row of on/off modules and scales them into a fixed-height output, and also
 * holds a companion of static helpers that are otherwise unrelated. The abstract class works as a
 * template: h checks its input, works out the margin, asks the subclass for a Boolean pattern
 * through encodePattern, and writes each set module as a run of columns. The helpers cover several
 * areas: view-bound coroutine scopes, resource and bitmap loading, name rendering and prefix
 * stripping, serializer lookup, flow error handling, JSON model parsing, asset caching, and
 * composable builders for image layers, a country picker and a horizontal pager. Every composable
 * follows one sequence. It folds each argument into 3-bit flag slots, skips its body when those
 * flags and composer.x allow it, caches objects through composer.G and composer.b0, and at the end
 * stores a restart block built from the same arguments.
 */
package app.ui

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.DrawableRes
import androidx.compose.foundation.lazy.layout.y0_2
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.d2_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.g1_2
import androidx.appcompat.widget.u2_2
import com.fasterxml.jackson.databind.introspect.fzpH.NILaG
import commonblocks.QueryTrailingIcon
import commonblocks.SemanticsBlock
import commonblocks.ThreeArgRestart
import commonblocks.TwoArgRestart
import countrypicker.CountryRowRestart
import countrypicker.PickerDismissAction
import countrypicker.PickerOpenedEffect
import countrypicker.PickerSheetContent
import countrypicker.PickerSingletons
import countrypicker.SelectorDismissAction
import countrypicker.SelectorOpenedEffect
import countrypicker.SelectorSheetContent
import errors.WhenBranchException
import uistate.LoadingEvent
import flowblocks.LifecycleCollectBlock
import imageblocks.BaseImageDraw
import imageblocks.ImageBoxContent
import imageblocks.ImageBoxRestart
import imageblocks.ImageLayersRestart
import imageblocks.OverlayImageDraw
import imageblocks.ScopedSheetAction
import imageblocks.SizedImageLayersRestart
import imageblocks.StatePairUpdate
import java.io.File
import java.util.ArrayList
import java.util.EnumMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import lj.d_2
import n2_2
import org.json.JSONException
import org.json.JSONObject
import p1.p0
import p1.w_2
import theme.AppColors
import ixvelio.app.remove.R
import app.ui.compose.a1_2
import app.ui.compose.e3_2
import app.ui.compose.h2_2
import app.ui.compose.v4_2
import app.ui.compose.w4_2
import textblocks.ValueChangeBlock
import app.remove.model.MediaType
import app.remove.model.ServiceTag as ToolBadge
import app.remove.model.SnapService as ToolItem
import app.remove.model.ServiceSection as ToolTier
import viewscope.ViewCoroutineScope
import viewscope.ViewScopeAttachListener
import androidx.compose.runtime.MutableState
import o0.l1_2
import o0.z0_2
import app.ui.layout.o1_2
import app.ui.layout.r1_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.PaddingValues
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.Job
import androidx.compose.foundation.gestures.FlingBehavior
import coil.transform.Transformation
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.Alignment
import coil.size.Scale
import kotlin.reflect.KProperty0
import com.google.zxing.EncodeHintType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.ui.graphics.ColorFilter
import kotlinx.serialization.modules.SerializersModule
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import kotlinx.serialization.KSerializer

/**
 * Subclasses provide the pattern and the two render steps, while h is shared and fixes how a
 * pattern is scaled and centred.
 */
abstract class AbstractBarcodeWriter : LoadingEvent, d_2 {

    /**
     * Left to subclasses; the Any-typed parameters get no type checks at this level.
     */
    abstract fun renderInto(
           context: Context,
           original: Any,
           resultBitmap: Any,
           layoutParams: Any)

    /**
     * Returns one Boolean per module. h uses the array size as the pattern width and treats true
     * as a set module, so a null return fails in h with a NullPointerException.
     */
    abstract fun encodePattern(contents: String?): BooleanArray?

    open fun defaultMargin(): Int {
        return 10
    }

    /**
     * Builds the output in four steps: reject empty input, resolve the margin, get the pattern,
     * then paint each true module as a block `multiple` columns wide, starting after leftPadding.
     * Only the width depends on the input; the height is always 200. Example: a 67-module pattern
     * with margin 10 gives inputWidth 77, outputWidth 200, multiple 2 and leftPadding 33.
     */
    override fun h(
            contents: String?, format: Int, hints: EnumMap<*, *>?): oj.b_2 {
        // Convert the contents to bits.
        if (contents!!.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }

        val margin = defaultMargin()
        val sidesMargin: Int
        // hints is required: a null map throws here even though the margin could have fallen back
        // to defaultMargin.
        if (hints!!.containsKey(EncodeHintType.MARGIN)) {
            // The hint value is read through toString().toInt(), so an Integer or a numeric String
            // both work, and a non-numeric value throws NumberFormatException.
            sidesMargin = hints[EncodeHintType.MARGIN]!!.toString().toInt()
        } else {
            sidesMargin = margin
        }

        val code  = encodePattern(contents)
        val codeWidth = code!!.size
        // The margin is added once to the pattern width, and only for the multiple/centering
        // arithmetic; no margin columns are written explicitly.
        val inputWidth = codeWidth + sidesMargin
        val inputHeight = 200
        // Output is never narrower than 200. Wider input keeps its own width, which makes multiple
        // 1: with 250 modules and margin 10, the width is 260 and leftPadding is (260 - 250) / 2 =
        // 5.
        val outputWidth = Math.max(200, inputWidth)
        val outputHeight = Math.max(1, inputHeight)
        // Integer division, so the scale factor rounds down: 200 / 77 = 2, leaving 200 - 134 = 66
        // spare columns that leftPadding splits evenly.
        val multiple  = outputWidth  / inputWidth
        // Centres the scaled pattern; an odd leftover puts the extra column on the right, since
        // the division rounds down.
        val leftPadding = (outputWidth  - codeWidth  * multiple) / 2

        val output = oj.b_2(outputWidth, outputHeight)
        var inputX = 0
        var outputX = leftPadding

        // inputX walks the pattern one module at a time while outputX advances by multiple, so
        // module i always starts at leftPadding + i * multiple.
        while (inputX < codeWidth) {
            if (code[inputX]) {
                // Each set module triggers one call on the output, covering multiple columns from
                // outputX, from row 0 over the full outputHeight; clear modules are skipped, not
                // written.
                output.c(outputX, 0, multiple, outputHeight)
            }
            inputX += 1
            outputX += multiple
        }
        return output
    }

    /**
     * Left to subclasses; unlike renderInto, every parameter here is nullable.
     */
    abstract fun renderToCache(
           context: Context?,
           text: String?,
           original: Any?,
           resultBitmap: Any?,
           layoutParams: Any?)

    companion object {

        // Returns one scope per view, kept in the R.id.view_scope tag. A second call on the same
        // view returns the tagged scope without creating anything. If the tag holds something
        // else, that value is logged and overwritten.
        @JvmStatic fun getViewScope(view: View): CoroutineScope {
            val tag = view.getTag(R.id.view_scope)

            // Only a non-null tag that is a CoroutineScope is reused. Any other tag value falls
            // through to creating a new scope after the error log.
            if (tag != null) {
                if (tag is CoroutineScope) {
                    return tag
                }

                // The tag is set, but not to a coroutine scope
                val message = "check why the value of KEY_VIEW_SCOPE is ".plus(
                        tag.javaClass.name)

                val logger = jx.c_2.a
                logger.i("ViewScope")
                logger.e(message)
            }

            // The new scope is tagged before the attach check, so later calls reuse it even if the
            // view never attaches.
            val viewScope = ViewCoroutineScope(
                    com.facebook.appevents.j.B(gq.i0_2.e(), (lq.o_2.a as hq.d_2).e))
            view.setTag(R.id.view_scope, viewScope)

            // The warning is only logged; the scope is still returned and the listener is still
            // added, so callers on a detached view get a working scope.
            if (!ViewCompat.isAttachedToWindow(view)) {
                val viewClassName = view.javaClass.name

                val message = NILaG.jzAONW + viewClassName + " attaches to a window. Coroutine jobs won't be canceled if the view has never been attached to a window."

                val logger = jx.c_2.a
                logger.i("ViewScope")
                logger.b(message)
            }

            // The listener receives both the view and the scope, which ties the scope's handling
            // to the view's attach state changes; it is added once per newly created scope.
            view.addOnAttachStateChangeListener(
                    ViewScopeAttachListener(view, viewScope, 0)
            )

            return viewScope
        }

        // Requires a bitmap-backed drawable: the cast throws ClassCastException for vector, shape
        // or other drawable types. getDrawable is called with a null theme, so theme attributes
        // are not resolved.
        @JvmStatic fun loadBitmap(resources: Resources,
                                  @DrawableRes drawableResId: Int): p1.g_2 {
            val drawable = resources.getDrawable(drawableResId, null)
            val bitmap = (drawable as BitmapDrawable).bitmap
            return p1.g_2(bitmap)
        }

        // For a co.e0_2 provider the answer comes from its own c(fqName). For any other provider
        // it collects the full list through getPackageFragments and returns whether that list is
        // empty.
        @JvmStatic fun hasFqName(
                provider: co.b0_2,
                fqName: bp.c_2): Boolean {
            if (provider is co.e0_2) {
                return provider.c(fqName)
            }
            return getPackageFragments(provider, fqName).isEmpty()
        }

        // Bitmap.Config.HARDWARE exists only from API 26. The && short-circuits, so the HARDWARE
        // constant is never compared on older devices and those always get false.
        @JvmStatic fun isHardwareConfig(config: Bitmap.Config): Boolean {
            return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
        }

        // Launches the collection through gq.i0_2.x, using an object obtained from the lifecycle
        // owner. LifecycleCollectBlock receives the owner, the CREATED state, the flow and the
        // action, so the block decides when collection runs relative to that state. The call
        // returns at once and does not wait for the flow.
        @JvmStatic fun collectWithLifecycle(
                flow: Flow<Any?>,
                lifecycleOwner: LifecycleOwner,
                action: (Any?) -> Unit) {
            val state = Lifecycle.State.CREATED
            gq.i0_2.x(
                    g1_2.g(lifecycleOwner),
                    null,
                    null,
                    LifecycleCollectBlock(
                            lifecycleOwner,
                            state,
                            flow,
                            action,
                            null
                    ),
                    3
            )
        }

        // Blends the three parts separately: color through p0.u, the packed offset through
        // hr.d_2.x on each half, and the blur value through hr.d_2.x. A fraction of 0 or 1
        // therefore depends on those functions, not on any branching here.
        @JvmStatic fun lerpTextStyle(start: p1.t0_2, stop: p1.t0_2, fraction: Float): p1.t0_2 {
            val color = p0.u(start.a, stop.a, fraction)
            val startOffset = start.b
            val stopOffset = stop.b
            // Offsets are packed as two floats: x in the high 32 bits, y in the low 32 bits
            val x = hr.d_2.x(java.lang.Float.intBitsToFloat((startOffset shr 32).toInt()),
                    java.lang.Float.intBitsToFloat((stopOffset shr 32).toInt()), fraction)
            // Masking with 0xffffffffL before toInt keeps only the low word, the y component.
            val y = hr.d_2.x(java.lang.Float.intBitsToFloat((startOffset and 0xffffffffL).toInt()),
                    java.lang.Float.intBitsToFloat((stopOffset and 0xffffffffL).toInt()), fraction)
            // The and 0xffffffffL on y is required: floatToRawIntBits of a negative y such as -1f
            // is a negative Int, and toLong would sign-extend it into the upper 32 bits and
            // overwrite x.
            val offset = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
            val blurRadius = hr.d_2.x(start.c, stop.c, fraction)
            return p1.t0_2(color, offset, blurRadius)
        }

        // Fills the request builder in order: data, a single-element transformation list, size,
        // then a listener built from the same callback passed twice. The built request is handed
        // to the object returned for the context. Nothing is returned, so results reach the caller
        // only through listener.
        @JvmStatic fun enqueueImageRequest(context: Context, data: Int, transformation: Transformation, size: coil.size.Size, listener: (Any?) -> Unit) {
            val builder = l9.i_2(context)
            builder.c = data
            builder.h = jg.e1_2.H(an.n_2.k0(arrayOf<Transformation>(transformation)))
            builder.t = m9.e_2(size)
            // builder.f() is called after setting the size and again after setting the listener;
            // the order of these calls and assignments is kept as written.
            builder.f()
            builder.d = l0.t_2(6, listener, listener)
            builder.f()
            val request = builder.a()
            a9.a_2.a(context).b(request)
        }

        // Always returns a new list, so callers can modify it without affecting the provider.
        @JvmStatic fun getPackageFragments(
                provider: co.b0_2,
                fqName: bp.c_2): ArrayList<Any?> {
            val result = ArrayList<Any?>()
            collectPackageFragments(provider, fqName, result)
            return result
        }

        // Backticks are added only when name.b is false and the identifier either appears in
        // dp.m_2.a or contains a character other than letters, digits and underscore. Example:
        // "my-name" becomes "`my-name`", "foo_1" stays as it is, and any identifier found in
        // dp.m_2.a is quoted even if its characters are all valid. An empty identifier passes the
        // all check and is returned bare unless dp.m_2.a contains it.
        @JvmStatic fun renderName(name: bp.f_2): String {
            if (!name.b) {
                val identifier = name.b()
                if (!dp.m_2.a.contains(identifier) &&
                        identifier.all { c -> (Character.isLetterOrDigit(c) || c == '_') }) {
                    return name.b()
                }
                return "`" + name.b() + "`"
            }
            // When name.b is true, name.b() is returned as it is, with no quoting check at all.
            return name.b()
        }

        // defaultMask selects options: bit 4 allows removing the prefix with re-casing, and bit 8
        // discards addPrefix. The function returns null when the name is flagged by name.b, does
        // not start with prefix, equals prefix exactly, or continues in lower case after it.
        // Example: with prefix "get", "getter" and "get" give null, while "getName" passes the
        // checks.
        @JvmStatic fun dropPrefixName(name: bp.f_2, prefix: String, addPrefix: String?, defaultMask: Int): bp.f_2? {
            val removePrefix = (defaultMask and 4) != 0
            val resolvedAddPrefix = if ((defaultMask and 8) != 0) null else addPrefix
            if (name.b) {
                return null
            }
            val identifier = name.c()

            // startsWith is case-sensitive (ignoreCase false), so prefix "get" does not match
            // "GetName".
            if (!identifier.startsWith(prefix, false) || identifier.length == prefix.length) {
                return null
            }

            val firstCharAfterPrefix = identifier[prefix.length]
            // Only ASCII 'a'..'z' is rejected here; a digit, underscore or non-ASCII letter after
            // the prefix passes.
            if ('a' <= firstCharAfterPrefix && firstCharAfterPrefix <= 'z') {
                return null
            }

            // An explicit addPrefix wins over everything else: "getName" with addPrefix "set"
            // becomes "setName", with no re-casing of the remainder.
            if (resolvedAddPrefix != null) {
                return bp.f_2.e(resolvedAddPrefix + identifier.removePrefix(prefix))
            }

            // Without bit 4 and without addPrefix, the original name is returned unchanged once
            // the prefix checks pass.
            if (!removePrefix) {
                return name
            }

            var capitalizedForm = identifier.removePrefix(prefix)
            if (capitalizedForm.isNotEmpty() && tq.b_2.S(0, capitalizedForm)) {
                // The multi-character path runs only when S holds at both index 0 and index 1;
                // otherwise only the first character is considered.
                if (capitalizedForm.length != 1 && tq.b_2.S(1, capitalizedForm)) {
                    // Lower-case the leading run of capitals, keeping the last one that starts the next word
                    val form = capitalizedForm
                    // Finds the first index where S fails. If S holds everywhere, the whole form
                    // goes through a0.
                    val nonSymbolIndex = (0..form.length - 1).firstOrNull { !tq.b_2.S(it, form) }
                    capitalizedForm = if (nonSymbolIndex == null) {
                        tq.b_2.a0(form)
                    } else {
                        // wordEnd steps back one character, so the character just before the first
                        // failing index stays in the untouched part. Example: if S first fails at
                        // index 4 of "URLValue", wordEnd is 3, a0 gets "URL" and "Value" is
                        // appended unchanged.
                        val wordEnd = nonSymbolIndex - 1
                        val invalidPart = tq.b_2.a0(form.substring(0, wordEnd))
                        val validPart = form.substring(wordEnd)
                        invalidPart + validPart
                    }
                } else {
                    // The single-character case lowers only an ASCII 'A'..'Z' first letter: "Name"
                    // becomes "name", and other first characters stay as they are.
                    val first = capitalizedForm[0]
                    if ('A' <= first && first <= 'Z') {
                        capitalizedForm = Character.toLowerCase(first).toString() + capitalizedForm.substring(1)
                    }
                }
            }

            // The re-cased form is returned only if bp.f_2.f accepts it; otherwise the function
            // returns null instead of an invalid name.
            if (bp.f_2.f(capitalizedForm)) {
                return bp.f_2.e(capitalizedForm)
            }

            return null
        }

        // Expects at least four entries laid out as left, top, right, bottom, and returns the
        // smaller of width and height. Example: [0, 0, 100, 50] gives 50. Fewer than four entries
        // throws ArrayIndexOutOfBoundsException, and inverted coordinates give a negative result.
        @JvmStatic fun minDimension(rect:IntArray)=
                ((rect[2] - rect[0]).coerceAtMost(rect[3] - rect[1]))

        // Renders each name through renderName and joins the results with dots, for example a,
        // `b-c` becoming "a.`b-c`". An empty list gives "".
        @JvmStatic fun joinNames(list: List<bp.f_2>): String {
            return buildString {
                list.forEach { name ->
                    if (isNotEmpty()) {
                        append(".")
                    }
                    append(renderName(name))
                }
            }
        }

        // Posting with a delay of 0 always queues the runnable, even when called from the main
        // thread, so it runs after the current message rather than inline.
        @JvmStatic fun runOnMainThread(runnable: Runnable) {
            Handler(Looper.getMainLooper())
                    .postDelayed(runnable, 0)

        }

        // Maps value within [0, range] to a fraction, clamps it to [0, 1] and scales target by it.
        // Example: range 200, value 50, target 10 gives 0.25 * 10 = 2.5. A value of 300 clamps to
        // 10, and a range of 0 always gives 0 instead of dividing by zero.
        @JvmStatic fun lerpFloat(range: Float, value: Float, target: Float): Float {
            val span = range - 0.0f
            val fraction = (if (span == 0.0f) 0.0f else (value - 0.0f) / span).coerceIn(0.0f, 1.0f)
            return fraction * target + (1 - fraction) * 0.0f
        }

        // Looks up a serializer for the class of type, first in one of four holders chosen by two
        // questions: does the type have arguments, and is it nullable? If nothing is found, it
        // builds one from argument serializers. A star projection throws IllegalArgumentException,
        // and when the cached result or any argument serializer is unavailable the function
        // returns null.
        @JvmStatic fun createKType(
                module: SerializersModule,
                type: tn.v_2,
                failOnMissing: Boolean
        ): KSerializer<Any?>? {
            val kClass = uq.w0_2.f(type)
            val isMarkedNullable = type.c()
            // Each projection must carry a type in b; a star projection leaves it null and fails
            // the whole call rather than being skipped.
            val arguments = (type.b() as Iterable<tn.y_2>)
                    .map { projection ->
                        projection.b ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had $type")
                    }

            val cached: KSerializer<Any?>? = if (arguments.isEmpty()) {
                // Types without arguments use only the qq.i_2.a or qq.i_2.b lookup; there is no
                // fallback for them later, so a miss here ends in null.
                if (!isMarkedNullable) qq.i_2.a.g(kClass) else qq.i_2.b.g(kClass)
            } else {
                val result: Any? = if (!isMarkedNullable) {
                    qq.i_2.c.s(kClass, arguments)
                } else {
                    qq.i_2.d.s(kClass, arguments)
                }
                // With failOnMissing, a zm.n_2 result is treated as not found. Without it, any
                // non-null zm.o_2.a(result) makes the function return null at once, without trying
                // to build a serializer.
                if (failOnMissing) {
                    (if (result is zm.n_2) null else result) as KSerializer<Any?>?
                } else {
                    if (zm.o_2.a(result) != null) {
                        return null
                    }
                    result as KSerializer<Any?>?
                }
            }
            if (cached != null) {
                return cached
            }

            val serializer: KSerializer<Any?>? = if (arguments.isEmpty()) {
                null
            } else {
                // A null from the argument lookup ends the whole call with null, so one
                // unresolvable argument makes the generic type unresolvable too.
                val argumentSerializers = z1.c_2.O(module, arguments, failOnMissing)
                        ?: return null
                z1.c_2.J(kClass, arguments, argumentSerializers)
            }
            // Only a freshly built serializer is wrapped for nullability; a cached one is returned
            // as it came from the nullable or non-null holder.
            return serializer?.let { if (isMarkedNullable) com.bumptech.glide.e_2.K(it) else it }
        }

        // Separates upstream failures from downstream ones. An error thrown by the flow itself is
        // returned, and null means normal completion. Errors raised by the collector, and the
        // job's own cancellation, are rethrown instead. When the two kinds collide, the code picks
        // which exception is thrown and which is attached as suppressed.
        @JvmStatic suspend fun collectFirstOrNull(flow: Flow<Any?>, collector: FlowCollector<Any?>): Throwable? {
            val downstreamError = Ref.ObjectRef<Throwable?>()
            try {
                // The wrapping collector is given downstreamError, so an exception recorded there
                // can later be told apart from one raised by the flow.
                flow.collect(b0.f_2(3, collector, downstreamError))
            } catch (e: Throwable) {
                val fromDownstream = downstreamError.element
                // An exception identical to the recorded downstream error skips straight to the
                // rethrow at the end; only other exceptions are examined further.
                if (fromDownstream == null || fromDownstream != e) {
                    // The cancellation check only applies when the context has a job and job.u()
                    // is true. Then job.e() is compared with e, and a match is also rethrown
                    // unchanged.
                    val job = coroutineContext[Job] as gq.n1_2?
                    val cancellation = if (job == null || !job.u()) null else job.e()
                    if (cancellation == null || cancellation != e) {
                        if (fromDownstream == null) {
                            return e
                        }
                        // If a downstream error exists and the caught exception is a cancellation,
                        // the downstream error is thrown with the cancellation suppressed.
                        // Otherwise e is thrown with the downstream error suppressed.
                        // kotlinx.coroutines' CancellationException is this same
                        // java.util.concurrent type on the JVM, so coroutine cancellations take
                        // this branch.
                        if (e is CancellationException) {
                            fromDownstream.addSuppressed(e)
                            throw fromDownstream
                        }
                        e.addSuppressed(fromDownstream)
                        throw e
                    }
                }
                throw e
            }
            return null
        }

        // Appends to result and never clears it, so calling it twice with the same list gives
        // duplicate entries. For a provider that is not co.e0_2, the value of provider.a must be a
        // Collection or the cast throws ClassCastException.
        @JvmStatic fun collectPackageFragments(provider: co.b0_2, fqName: bp.c_2,
                                                  result: ArrayList<Any?>
        ) {
            if (provider is co.e0_2) {
                provider.b(fqName, result)
            } else {
                result.addAll(
                        provider.a(fqName) as Collection<Any?>
                )
            }
        }

        // Hands the continuation a gq.i_2 built around the future; the future itself is neither
        // cancelled nor inspected here.
        @JvmStatic fun cancelWithFuture(continuation: gq.m_2<Any?>, future: ScheduledFuture<*>) {
            continuation.u(gq.i_2(future))
        }

        @JvmStatic fun intsEqual(x: Int, y: Int): Boolean {
            return x == y
        }

        // Unions the names of every scope into one HashSet, so duplicates across scopes collapse.
        // If any scope's f() returns null, the whole result is null, even when earlier scopes had
        // names. An empty iterable gives an empty set, not null.
        @JvmStatic fun flattenToSet(scopes: Iterable<lp.n_2>): HashSet<Any?>? {
            val res: HashSet<Any?> = HashSet()
            for (scope in scopes) {
                val names = scope.f() as Iterable<Any?>? ?: return null
                res.addAll(names)
            }
            return res
        }

        // Delegates directly to ContextCompat, which handles the platform differences for loading
        // color state lists.
        @JvmStatic fun loadColorStateList(context: Context, colorResId: Int): ColorStateList? =
            ContextCompat.getColorStateList(context, colorResId)

        // The result is sent to the parent fragment manager under key, so only a listener
        // registered there for that key receives it. parentFragmentManager throws
        // IllegalStateException if the fragment is not attached.
        @JvmStatic fun sendFragmentResult(bundle: Bundle, key: String, fragment: Fragment) {
            fragment.parentFragmentManager.setFragmentResult(key, bundle)
        }

        @JvmStatic fun loadDrawable(context: Context, resId: Int): Drawable? = u2_2.b().c(context, resId)

        // A dimension of type m9.a_2 supplies its own a. Otherwise coil's Scale decides: ordinal 0
        // (FILL) maps to Int.MIN_VALUE and ordinal 1 (FIT) maps to Int.MAX_VALUE. The throwing
        // branch is reached only if Scale gains a third constant.
        @JvmStatic fun resolvePriority(dimension: com.bumptech.glide.c_2, scale: Scale): Int {
            return if (dimension is m9.a_2) {
                dimension.a
            } else {
                when (scale.ordinal) {
                    0 -> Int.MIN_VALUE
                    1 -> Int.MAX_VALUE
                    else -> throw
                    WhenBranchException(
                            false,
                            20
                    )
                }
            }
        }

        // Wraps the image pair in a box with optional semantics. Each of the first ten parameters
        // has a 3-bit slot in changed/dirty, and onTransform uses slot 0 of changed1. When the
        // caller left a slot at 0, the matching composer.f or composer.h result decides which
        // value is recorded: the higher one (4, 32, 256...) when it returns true, the lower one
        // (2, 16, 128...) otherwise.
        @JvmStatic fun imageBox(
                modifier: Modifier, image: p1.g_2, overlay: p1.g_2, onClick: () -> Unit, alignment: Alignment,
                contentScale: ContentScale, contentDescription: String?, alpha: Float, colorFilter: ColorFilter?,
                filterQuality: Int, onTransform: (Any?) -> Unit, composer: w0.o_2, changed: Int, changed1: Int
        ) {
            composer.T(-987858855)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(image)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(overlay)) 256 else 128)
            }
            // Slot 4 (alignment, bits 0x6000) is set to a fixed pattern rather than compared, and
            // slot 5 (contentScale) is compared through composer.f.
            var dirtyScale = (if ((changed and 0xc00) == 0) dirty or (if (composer.h(onClick)) 2048 else 1024) else dirty) or 0x6000
            if ((changed and 0x30000) == 0) {
                dirtyScale = dirtyScale or (if (composer.f(contentScale)) 131072 else 65536)
            }
            // Slots 6, 7 and 8 (description, alpha, filter) are likewise forced, to 0x180000,
            // 0xC00000 and 0x6000000. Slot 9 (filterQuality) gets 0x10000000 only when the
            // caller's bits for it are zero.
            var dirtyAll = 0x6d80000 or dirtyScale
            if ((changed and 0x30000000) == 0) {
                dirtyAll = 0x16d80000 or dirtyScale
            }
            val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (!composer.h(onTransform)) 2 else 4) else changed1
            var resolvedAlignment = alignment
            var resolvedDescription = contentDescription
            var resolvedAlpha = alpha
            var resolvedColorFilter = colorFilter
            var resolvedQuality = filterQuality
            // The body is bypassed only when every one of the ten slots has its low marker bit set
            // (the mask pattern 0x12492492), bit 0 of changed is clear, onTransform's slot is 2
            // and composer.x() is true. In that case composer.L is called instead.
            if ((dirtyAll and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.x()) {
                composer.L()
            } else {
                composer.N()
                val finalDirty: Int
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                    // Clearing the top bit keeps finalDirty's slots intact while dropping bit 31,
                    // so the later shifts and masks do not carry a sign bit.
                    finalDirty = dirtyAll and 0x8fffffff.toInt()
                } else {
                    resolvedAlignment = i1.b_2.e
                    resolvedQuality = 1
                    finalDirty = 0x8fffffff.toInt() and dirtyAll
                    resolvedColorFilter = null
                    resolvedAlpha = 1.0f
                    resolvedDescription = null
                }
                composer.q()
                composer.R(-1057145446)
                var semanticsModifier: Modifier = i1.l_2.a
                // Semantics are only attached when a description survives; with a null description
                // the plain i1.l_2.a modifier is combined instead.
                if (resolvedDescription != null) {
                    composer.R(-1057143591)
                    // The SemanticsBlock is rebuilt only when slot 6 holds 0x100000 or the cached
                    // value is the w0.l_2.a sentinel; otherwise the instance from composer.G is
                    // reused.
                    val descriptionChanged = (0x380000 and finalDirty) == 1048576
                    var semantics = composer.G()
                    if (descriptionChanged || semantics === w0.l_2.a) {
                        semantics = SemanticsBlock(resolvedDescription, 3)
                        composer.b0(semantics)
                    }
                    composer.p(false)
                    semanticsModifier = o2.k_2.a(semanticsModifier, false, semantics as (Any?) -> Unit)
                }
                composer.p(false)
                // The alignment slot moves from bits 0xE000 down by 9 to 0x70, the callee's second
                // slot, because alignment is that call's second argument. The 0xC00 marks the
                // content block's slot.
                c0.b_2.a(modifier.j(semanticsModifier), resolvedAlignment, false,
                        e1.e_2.c(186284847, ImageBoxContent(image, contentScale, onClick, onTransform, overlay,
                                resolvedAlpha, resolvedColorFilter, resolvedQuality), composer),
                        composer, ((finalDirty shr 9) and 0x70) or 0xc00, 4)
            }
            // When composer.r returns a scope, it gets a restart block built from the resolved
            // values plus the original changed flags, so a rerun passes the same inputs back into
            // imageBox.
            val scope = composer.r()
            if (scope != null) {
                scope.d = ImageBoxRestart(modifier, image, overlay, onClick, resolvedAlignment, contentScale,
                        resolvedDescription, resolvedAlpha, resolvedColorFilter, resolvedQuality, onTransform, changed, changed1)
            }
        }

        // Shows a bottom sheet with a search query held in local state. The sheet is created with
        // state from h2_2.f, and a one-time effect is keyed on Unit. Only three slots exist, so
        // the bypass test is (dirty and 0x93) == 146: the low marker bit set in all three slots
        // and bit 0 clear.
        @JvmStatic fun countryPickerSheet(countries: List<*>, selectedCountry: String, onCountrySelected: (Any?) -> Unit,
                                          composer: w0.o_2, changed: Int) {
            composer.T(1743134231)
            var dirty = if ((changed and 6) == 0) (if (composer.h(countries)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(selectedCountry)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onCountrySelected)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.L()
            } else {
                composer.R(2061030716)
                // The query state starts as "" under policy w0.s0_2.e and is created only when
                // composer.G returns the sentinel, so typed text persists across runs of this
                // function.
                var searchQuery = composer.G()
                val empty = w0.l_2.a
                if (searchQuery === empty) {
                    searchQuery = w0.p_2.N("", w0.s0_2.e)
                    composer.b0(searchQuery)
                }
                composer.p(false)
                val sheetState = h2_2.f(0, 3, composer, false)
                composer.R(2061034536)
                // PickerOpenedEffect is created once and never rebuilt, and w0.p_2.g is keyed on
                // Unit, so this effect is tied to the first run only.
                var openedEffect = composer.G()
                if (openedEffect === empty) {
                    openedEffect = PickerOpenedEffect(2, null)
                    composer.b0(openedEffect)
                }
                composer.p(false)
                w0.p_2.g(Unit, openedEffect as (Any?, Any?) -> Any?, composer)
                composer.R(2061038540)
                // Only slot 2 (onCountrySelected) equal to 256 forces a new PickerDismissAction;
                // an unchanged callback reuses the cached one.
                val callbackChanged = (dirty and 0x380) == 256
                var onDismiss = composer.G()
                if (callbackChanged || onDismiss === empty) {
                    onDismiss = PickerDismissAction(0, onCountrySelected)
                    composer.b0(onDismiss)
                }
                composer.p(false)
                // The sheet receives the dismiss action, the sheet state and a content block
                // capturing countries, the callback, the selected value and the query state;
                // 196608, 384 and 4058 are flag words for that call's own slots.
                h2_2.a(onDismiss as () -> Unit, null, sheetState, 0.0f, null, w_2.d, 0L, 0.0f, 0L, null, null, null,
                        e1.e_2.c(-1277690892, PickerSheetContent(sheetState, countries, onCountrySelected, selectedCountry,
                                searchQuery as MutableState<Any?>), composer), composer, 196608, 384, 4058)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = ThreeArgRestart(countries, selectedCountry, onCountrySelected, changed, 3)
            }
        }

        // Builds the search text field. Its coroutine scope is created once through w0.p_2.B and
        // held in a w0.w_2 wrapper, and focus changes go through ScopedSheetAction. The colour
        // block below resolves every field colour and passes them to o0.p_2 in one call.
        @JvmStatic fun countrySearchField(query: String, sheetState: e3_2, onQueryChange: (Any?) -> Unit,
                                          composer: w0.o_2, changed: Int) {
            composer.T(-141417601)
            var dirty = if ((changed and 6) == 0) (if (composer.f(query)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(sheetState)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.h(onQueryChange)) 256 else 128) else dirty
            if ((dirtyAll and 0x93) == 146 && composer.x()) {
                composer.L()
            } else {
                var scopeHolder = composer.G()
                val empty = w0.l_2.a
                if (scopeHolder === empty) {
                    val holder = w0.w_2(w0.p_2.B(composer))
                    composer.b0(holder)
                    scopeHolder = holder
                }
                val coroutineScope = (scopeHolder as w0.w_2).a
                val fillWidth = androidx.compose.foundation.layout.d_2.a
                composer.R(-2098752595)
                // The focus action is rebuilt when the scope compares as changed or sheetState's
                // slot holds 32, so it always captures the current scope and sheet state.
                val focusChanged = composer.h(coroutineScope) or ((dirtyAll and 0x70) == 32)
                var onFocus = composer.G()
                if (focusChanged || onFocus === empty) {
                    onFocus = ScopedSheetAction(8, coroutineScope, sheetState)
                    composer.b0(onFocus)
                }
                composer.p(false)
                val fieldModifier = androidx.compose.ui.focus.a_2.b(fillWidth, onFocus as (Any?) -> Unit)
                val shape = i0.e_2.a(12)
                // Text field colours: only the text, background and border colours are set explicitly
                var textColor = w_2.b
                val backgroundColor = w_2.b(textColor, 0.04f, 14)
                val transparent = w_2.g
                // 0x1fff9a is a constant, so each of these bit tests is fixed. Bits 0, 2, 5 and 6
                // are clear, so textColor stays w_2.b, background is backgroundColor, and both
                // border colours are transparent.
                if ((0x1fff9a and 1) != 0) {
                    textColor = w_2.b((composer.k(o0.h_2.a) as w_2).a, (composer.k(o0.g_2.a) as Number).toFloat(), 14)
                }
                val localContentColor = o0.h_2.a
                val contentColor1 = (composer.k(localContentColor) as w_2).a
                val localColors = o0.f_2.a
                if ((composer.k(localColors) as o0.d_2).e()) {
                    p0.v(contentColor1)
                } else {
                    p0.v(contentColor1)
                }
                val disabledTextColor = w_2.b(textColor, 0.38f, 14)
                val background = if ((4 and 0x1fff9a) != 0) w_2.b((composer.k(localColors) as o0.d_2).b(), 0.12f, 14) else backgroundColor
                val cursorColor = (composer.k(localColors) as o0.d_2).c()
                val errorCursorColor = (composer.k(localColors) as o0.d_2).a()
                val focusedBorderColor: Long
                if ((0x20 and 0x1fff9a) != 0) {
                    val primary = (composer.k(localColors) as o0.d_2).c()
                    val content = (composer.k(localContentColor) as w_2).a
                    // Only reachable when bit 0x20 of the constant is set, which it is not;
                    // focusedBorderColor therefore always takes the transparent branch.
                    focusedBorderColor = w_2.b(primary, if (if ((composer.k(localColors) as o0.d_2).e()) p0.v(content) > 0.5 else p0.v(content) < 0.5) 1.0f else 0.87f, 14)
                } else {
                    focusedBorderColor = transparent
                }
                val unfocusedBorderColor = if ((0x1fff9a and 0x40) != 0) w_2.b((composer.k(localColors) as o0.d_2).b(), 0.42f, 14) else transparent
                val contentColor2 = (composer.k(localContentColor) as w_2).a
                if ((composer.k(localColors) as o0.d_2).e()) {
                    p0.v(contentColor2)
                } else {
                    p0.v(contentColor2)
                }
                val disabledBorderColor = w_2.b(unfocusedBorderColor, 0.38f, 14)
                val errorBorderColor = (composer.k(localColors) as o0.d_2).a()
                val leadingIconColor = w_2.b((composer.k(localColors) as o0.d_2).b(), 0.54f, 14)
                val contentColor3 = (composer.k(localContentColor) as w_2).a
                if ((composer.k(localColors) as o0.d_2).e()) {
                    p0.v(contentColor3)
                } else {
                    p0.v(contentColor3)
                }
                val disabledLeadingIconColor = w_2.b(leadingIconColor, 0.38f, 14)
                val trailingIconColor = w_2.b((composer.k(localColors) as o0.d_2).b(), 0.54f, 14)
                val contentColor4 = (composer.k(localContentColor) as w_2).a
                if ((composer.k(localColors) as o0.d_2).e()) {
                    p0.v(contentColor4)
                } else {
                    p0.v(contentColor4)
                }
                val disabledTrailingIconColor = w_2.b(trailingIconColor, 0.38f, 14)
                val errorTrailingIconColor = (composer.k(localColors) as o0.d_2).a()
                val labelPrimary = (composer.k(localColors) as o0.d_2).c()
                val contentColor5 = (composer.k(localContentColor) as w_2).a
                // The label alpha argument depends on two things: in the e() mode it is 1.0f when
                // p0.v(contentColor5) > 0.5, otherwise 1.0f when p0.v < 0.5, and 0.87f in the
                // remaining cases.
                val focusedLabelColor = w_2.b(labelPrimary, if (if ((composer.k(localColors) as o0.d_2).e()) p0.v(contentColor5) > 0.5 else p0.v(contentColor5) < 0.5) 1.0f else 0.87f, 14)
                val labelSurface = (composer.k(localColors) as o0.d_2).b()
                val contentColor6 = (composer.k(localContentColor) as w_2).a
                val isLight = (composer.k(localColors) as o0.d_2).e()
                val mediumAlpha = 0.6f
                // Same rule with 0.74f for a match and 0.6f otherwise; placeholderColor below
                // applies the identical rule through mediumAlpha.
                val unfocusedLabelColor = w_2.b(labelSurface, if (if (isLight) p0.v(contentColor6) > 0.5 else p0.v(contentColor6) < 0.5) 0.74f else 0.6f, 14)
                val contentColor7 = (composer.k(localContentColor) as w_2).a
                if ((composer.k(localColors) as o0.d_2).e()) {
                    p0.v(contentColor7)
                } else {
                    p0.v(contentColor7)
                }
                val disabledLabelColor = w_2.b(unfocusedLabelColor, 0.38f, 14)
                val errorLabelColor = (composer.k(localColors) as o0.d_2).a()
                val placeholderSurface = (composer.k(localColors) as o0.d_2).b()
                val contentColor8 = (composer.k(localContentColor) as w_2).a
                val placeholderColor = w_2.b(placeholderSurface, if (if ((composer.k(localColors) as o0.d_2).e()) p0.v(contentColor8) > 0.5 else p0.v(contentColor8) < 0.5) 0.74f else mediumAlpha, 14)
                val contentColor9 = (composer.k(localContentColor) as w_2).a
                if ((composer.k(localColors) as o0.d_2).e()) {
                    p0.v(contentColor9)
                } else {
                    p0.v(contentColor9)
                }
                val disabledPlaceholderColor = w_2.b(placeholderColor, 0.38f, 14)
                // The o0.p_2 arguments are positional. leadingIconColor is passed twice, in the
                // leading-icon and error-leading-icon positions, so reordering this list changes
                // which colour lands where.
                val fieldColors = o0.p_2(textColor, disabledTextColor, cursorColor, errorCursorColor, focusedBorderColor,
                        unfocusedBorderColor, errorBorderColor, disabledBorderColor, leadingIconColor, disabledLeadingIconColor,
                        leadingIconColor, trailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, background,
                        focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, placeholderColor,
                        disabledPlaceholderColor)
                composer.R(-2098744229)
                val callbackChanged = (dirtyAll and 0x380) == 256
                var onValueChange = composer.G()
                // A new ValueChangeBlock is built only when slot 2 (onQueryChange) is 256 or
                // nothing is cached yet.
                if (callbackChanged || onValueChange === empty) {
                    onValueChange = ValueChangeBlock(1, onQueryChange)
                    composer.b0(onValueChange)
                }
                composer.p(false)
                // The trailing icon block captures query and onQueryChange, so it is rebuilt with
                // the current text on each run. The final flag word passes slot 0 (query) through
                // from dirtyAll and adds fixed bits for the other arguments.
                z0_2.a(query, onValueChange as (Any?) -> Unit, fieldModifier, false, false, null, null,
                        PickerSingletons.searchPlaceholder, PickerSingletons.searchIcon,
                        e1.e_2.c(-2033496200, QueryTrailingIcon(query, onQueryChange, 1), composer), false, null, null, null,
                        true, 0, 0, null, shape, fieldColors, composer, (0xe and dirtyAll) or 0x36c00000, 24576)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = ThreeArgRestart(query, sheetState, onQueryChange, changed, 4)
            }
        }

        // Lays out one row: a text label, and when selected is true, a spacer and a 20-unit check
        // icon tinted AppColors.accent. The row node is created through composer.l(factory) when
        // composer.O is true and reused through composer.e0 otherwise. The policy, local map,
        // composite key and modifier are then applied in that order.
        @JvmStatic fun countryRow(modifier: Modifier, country: String, selected: Boolean, composer: w0.o_2, changed: Int) {
            composer.T(218560479)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(country)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.g(selected)) 256 else 128) else dirty
            if ((dirtyAll and 0x93) == 146 && composer.x()) {
                composer.L()
            } else {
                val rowPolicy = o1_2.b(c0.k_2.a, i1.b_2.k, composer, 48)
                val compositeKey = composer.P
                val localMap = composer.m()
                val materialized = com.bumptech.glide.c_2.w(modifier, composer)
                val factory = h2.k_2.b
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                w0.p_2.U(rowPolicy, h2.k_2.f, composer)
                w0.p_2.U(localMap, h2.k_2.e, composer)
                val setCompositeKey = h2.k_2.g
                // The composite key is only written when composer.O is true or the stored value
                // differs from compositeKey, which avoids redundant writes on reused nodes.
                if (composer.O || composer.G() != compositeKey) {
                    r9.a_2.n(compositeKey, composer, compositeKey, setCompositeKey)
                }
                w0.p_2.U(materialized, h2.k_2.d, composer)
                // The label is tt.d_2.e(country), three spaces and country, combined by h2.e0_2.l;
                // the country string itself always appears after the spaces.
                val label = h2.e0_2.l(tt.d_2.e(country), "   ", country)
                val style = (composer.k(w4_2.a) as v4_2).h
                val baseModifier = i1.l_2.a
                l1_2.b(label, androidx.compose.foundation.layout.c_2.i(baseModifier, 0.0f, 8f, 1), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532)
                composer.R(2118005029)
                if (selected) {
                    com.bumptech.glide.c_2.b(r1_2.a(baseModifier), composer)
                    val iconModifier = androidx.compose.foundation.layout.d_2.i(baseModifier, 20f)
                    // The icon is cached in the static com.bumptech.glide.e_2.a_5, so the path is
                    // built on the first selected row and every later row reuses that same object.
                    var checkIcon = com.bumptech.glide.e_2.a_5
                    if (checkIcon == null) {
                        // Builds and caches the check-mark vector icon
                        val builder = v1.e_2("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = p1.w0_2(w_2.b)
                        val path = ArrayList<Any?>(32)
                        // The path is in a 24 by 24 viewport: a move to (9, 16.17), lines
                        // down-left and back up to (9, 19), across to (21, 7), then a relative
                        // step and close, forming a single closed outline filled with w_2.b.
                        path.add(PathNode.MoveTo(9.0f, 16.17f))
                        path.add(PathNode.LineTo(4.83f, 12.0f))
                        path.add(PathNode.RelativeLineTo(-1.42f, 1.41f))
                        path.add(PathNode.LineTo(9.0f, 19.0f))
                        path.add(PathNode.LineTo(21.0f, 7.0f))
                        path.add(PathNode.RelativeLineTo(-1.41f, -1.41f))
                        path.add(PathNode.Close)
                        v1.e_2.a(builder, path, fill)
                        checkIcon = builder.b()
                        com.bumptech.glide.e_2.a_5 = checkIcon
                    }
                    // The empty content description gives the icon no spoken label; the selection
                    // state is not announced by this call.
                    a1_2.b(checkIcon, "", iconModifier, AppColors.accent, composer, 3504, 0)
                }
                composer.p(false)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = CountryRowRestart(modifier, country, selected, changed)
            }
        }

        // Hosts a sheet whose content gets showPicker and selected as mutable state. When
        // showPicker is true it also renders countryPickerSheet with the current selection. The
        // initial selection is the default locale's country name in English: with a German default
        // locale it reads "Germany".
        @JvmStatic fun countrySelector(countries: List<*>, onCountrySelected: (Any?) -> Unit, composer: w0.o_2, changed: Int) {
            composer.T(1494030895)
            val dirtyBase = if ((changed and 6) == 0) (if (composer.h(countries)) 4 else 2) or changed else changed
            val dirty = if ((changed and 0x30) == 0) dirtyBase or (if (composer.h(onCountrySelected)) 32 else 16) else dirtyBase
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.L()
            } else {
                val displayCountry = Locale.getDefault().getDisplayCountry(Locale.US)
                composer.R(177334823)
                var openedEffect = composer.G()
                val empty = w0.l_2.a
                if (openedEffect === empty) {
                    openedEffect = SelectorOpenedEffect(2, null)
                    composer.b0(openedEffect)
                }
                composer.p(false)
                w0.p_2.g(Unit, openedEffect as (Any?, Any?) -> Any?, composer)
                composer.R(177338080)
                // Both states are created once under policy w0.s0_2.e. selected is seeded from
                // displayCountry only on the first run, so a later locale change does not
                // overwrite what the user picked.
                var showPicker = composer.G()
                val policy = w0.s0_2.e
                if (showPicker === empty) {
                    showPicker = w0.p_2.N(false, policy)
                    composer.b0(showPicker)
                }
                showPicker as MutableState<Any?>
                var selected = androidx.activity.b_2.e(composer, false, 177340073)
                if (selected === empty) {
                    selected = w0.p_2.N(displayCountry, policy)
                    composer.b0(selected)
                }
                selected as MutableState<Any?>
                composer.p(false)
                composer.R(177343063)
                // The dismiss action is rebuilt when slot 1 (onCountrySelected) holds 32 or when
                // displayCountry compares as changed, because it captures both values.
                val dismissChanged = ((dirty and 0x70) == 32) or composer.f(displayCountry)
                var onDismiss = composer.G()
                if (dismissChanged || onDismiss === empty) {
                    onDismiss = SelectorDismissAction(0, displayCountry, onCountrySelected)
                    composer.b0(onDismiss)
                }
                composer.p(false)
                h2_2.a(onDismiss as () -> Unit, null, null, 0.0f, null, w_2.d, 0L, 0.0f, 0L, null, null, null,
                        e1.e_2.c(1327124850, SelectorSheetContent(onCountrySelected, displayCountry, showPicker, selected), composer),
                        composer, 196608, 384, 4062)
                // The picker appears only while showPicker is true. Each run reads selected.value,
                // so the sheet always opens on the latest choice.
                if (showPicker.value as Boolean) {
                    val value = selected.value as String
                    composer.R(177488568)
                    var onPicked = composer.G()
                    // StatePairUpdate captures both states, which keep their identity across runs,
                    // so it is built once and never rebuilt.
                    if (onPicked === empty) {
                        onPicked = StatePairUpdate(selected, showPicker, 1)
                        composer.b0(onPicked)
                    }
                    composer.p(false)
                    // Flags for the nested call: countries' slot (0xe) is passed through, and slot
                    // 2 is forced to 0x180, since onPicked is a cached instance.
                    countryPickerSheet(countries, value, onPicked as (Any?) -> Unit, composer, (dirty and 0xe) or 0x180)
                }
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = TwoArgRestart(countries, onCountrySelected, changed, 1)
            }
        }

        // Draws a base image and an overlay as two stacked draws in one box, both on the same
        // modifier, with the overlay given its own modifier from
        // androidx.compose.ui.graphics.a_2.b. Width and height come from the image's bitmap on
        // every run. A change in image size therefore rebuilds both draw blocks, even if no
        // argument's flags changed.
        @JvmStatic fun imageLayers(modifier: Modifier, image: p1.g_2, overlay: p1.g_2, overlayOffset: Long, offsetX: Int,
                                   offsetY: Int, alpha: Float, colorFilter: ColorFilter?, filterQuality: Int,
                                   composer: w0.o_2, changed: Int) {
            composer.T(-2132404175)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(image)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(overlay)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.e(overlayOffset)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.d(offsetX)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.d(offsetY)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.c(alpha)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.f(colorFilter)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.d(filterQuality)) 67108864 else 33554432)
            }
            // Nine slots are tested: the body is bypassed only when each slot has its low marker
            // bit set, bit 0 is clear and composer.x() is true.
            if ((dirty and 0x2492493) == 38347922 && composer.x()) {
                composer.L()
            } else {
                composer.N()
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                }
                composer.q()
                val bitmap = image.a
                val width = bitmap.width
                val height = bitmap.height
                val baseModifier = i1.l_2.a
                val boxPolicy = c0.r_2.e(i1.b_2.a, false)
                val compositeKey = composer.P
                val localMap = composer.m()
                val materialized = com.bumptech.glide.c_2.w(baseModifier, composer)
                val factory = h2.k_2.b
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                w0.p_2.U(boxPolicy, h2.k_2.f, composer)
                w0.p_2.U(localMap, h2.k_2.e, composer)
                val setCompositeKey = h2.k_2.g
                if (composer.O || composer.G() != compositeKey) {
                    r9.a_2.n(compositeKey, composer, compositeKey, setCompositeKey)
                }
                w0.p_2.U(materialized, h2.k_2.d, composer)
                composer.R(1015889790)
                val offsetYBits = dirty and 0x70000
                val offsetXBits = dirty and 0xe000
                // Base changes come from the offset slots holding their higher value (16384,
                // 131072), or from image, width or height comparing as changed.
                val baseChanged = (offsetYBits == 131072) or (offsetXBits == 16384) or composer.h(image) or
                        composer.d(width) or composer.d(height)
                val alphaBits = 0x380000 and dirty
                val colorFilterBits = dirty and 0x1c00000
                // The xor turns the quality slot test into a single rule: when the caller's bits
                // are neither 2 nor 4, composer.d(filterQuality) decides. When the slot is exactly
                // 4 (0x4000000 in place), it counts as changed without comparing.
                val qualityBits = (0xe000000 and dirty) xor 0x6000000
                val baseDrawChanged = baseChanged or (alphaBits == 1048576) or (colorFilterBits == 8388608) or
                        ((qualityBits > 67108864 && composer.d(filterQuality)) || (dirty and 0x6000000) == 67108864)
                var drawBase = composer.G()
                val empty = w0.l_2.a
                if (baseDrawChanged || drawBase === empty) {
                    // BaseImageDraw takes offsetY before offsetX; keep that order if the
                    // constructor is changed.
                    drawBase = BaseImageDraw(offsetY, offsetX, image, width, height, alpha, colorFilter, filterQuality)
                    composer.b0(drawBase)
                }
                composer.p(false)
                tq.a_2.F(modifier, drawBase as (Any?) -> Unit, composer, dirty and 0xe)
                // The overlay is drawn in its own layer
                val layerModifier = androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.99f, 0.0f, 0.0f, null, false, 131067)
                composer.R(1015922067)
                // The overlay draw depends on everything the base depends on plus overlayOffset's
                // slot (2048) and overlay itself, so a change in either image rebuilds this block.
                val overlayChanged = ((dirty and 0x1c00) == 2048) or (offsetXBits == 16384) or (offsetYBits == 131072) or
                        composer.h(overlay) or composer.d(width) or composer.d(height) or (alphaBits == 1048576) or
                        (colorFilterBits == 8388608) or
                        ((qualityBits > 67108864 && composer.d(filterQuality)) || (dirty and 0x6000000) == 67108864)
                var drawOverlay = composer.G()
                if (overlayChanged || drawOverlay === empty) {
                    drawOverlay = OverlayImageDraw(offsetX, overlayOffset, offsetY, overlay, width, height, alpha, colorFilter, filterQuality)
                    composer.b0(drawOverlay)
                }
                composer.p(false)
                tq.a_2.F(layerModifier, drawOverlay as (Any?) -> Unit, composer, 0)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = ImageLayersRestart(modifier, image, overlay, overlayOffset, offsetX, offsetY, alpha, colorFilter,
                        filterQuality, changed)
            }
        }

        // Sizes the modifier to width by height and delegates to imageLayers. The Float offsets
        // are truncated toward zero with toInt: 3.7f becomes 3 and -3.7f becomes -3. The returned
        // restart block keeps the original Floats.
        @JvmStatic fun sizedImageLayers(modifier: Modifier, image: p1.g_2, overlay: p1.g_2, overlayOffset: Long, offsetX: Float,
                                        offsetY: Float, width: Float, height: Float, alpha: Float, colorFilter: ColorFilter?,
                                        filterQuality: Int, composer: w0.o_2, changed: Int, changed1: Int) {
            composer.T(-1537286763)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(image)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(overlay)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.e(overlayOffset)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.c(offsetX)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.c(offsetY)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.c(width)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.c(height)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.c(alpha)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composer.f(colorFilter)) 536870912 else 268435456)
            }
            // filterQuality sits in slot 0 of changed1; its bit is set from composer.d, with 4
            // when it compares as changed and 2 otherwise.
            val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (!composer.d(filterQuality)) 2 else 4) else changed1
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.x()) {
                composer.L()
            } else {
                composer.N()
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                }
                composer.q()
                val sizedModifier = androidx.compose.foundation.layout.d_2.j(modifier, width, height)
                val shifted = dirty shr 6
                // The flags are remapped to imageLayers' slots. Slots 1 to 3 keep their place
                // through 0x1ff0. Alpha moves from 0xE000000 down 6 bits to 0x380000 (slot 6), the
                // filter moves from 0x70000000 to 0x1C00000 (slot 7), and quality moves from
                // changed1's 0xE up 24 bits to 0xE000000 (slot 8). Slots 0, 4 and 5 stay 0 because
                // the modifier and offsets are new values.
                imageLayers(sizedModifier, image, overlay, overlayOffset, offsetX.toInt(), offsetY.toInt(), alpha, colorFilter,
                        filterQuality, composer,
                        (shifted and 0x1c00000) or ((dirty and 0x1ff0) or (shifted and 0x380000)) or ((dirty1 shl 24) and 0xe000000))
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = SizedImageLayersRestart(modifier, image, overlay, overlayOffset, offsetX, offsetY, width, height, alpha,
                        colorFilter, filterQuality, changed, changed1)
            }
        }

        // Builds a horizontal pager: orientation and horizontal alignment are fixed here, not
        // taken from parameters. Every cached object (page-count and current-page providers, item
        // provider, coroutine scope, measure policy, semantics state, fling, scroll and
        // beyond-bounds state) is rebuilt only when the flag slots or comparisons for its inputs
        // say so. Otherwise the instance from composer.G is reused.
        @JvmStatic fun pagerLayout(modifier: Modifier, state: f0.e_2, contentPadding: PaddingValues, reverse: Boolean, fling: FlingBehavior,
                                   scrollEnabled: Boolean, beyondViewportPageCount: Int, pageSpacing: Float, pageSize: f0.l_2,
                                   nestedScrollConnection: NestedScrollConnection, key: (Any?) -> Any?, alignment: Alignment.Vertical, snapPosition: a0.r_2,
                                   pageContent: e1.d_2, composer: w0.o_2, changed: Int, changed1: Int) {
            val orientation = Orientation.Horizontal
            val horizontalAlignment = i1.b_2.n
            composer.T(538371694)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(reverse)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(orientation)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.f(fling)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.g(scrollEnabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.d(beyondViewportPageCount)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.c(pageSpacing)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.f(pageSize)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.h(nestedScrollConnection)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.h(key)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.f(horizontalAlignment)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.f(alignment)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.f(snapPosition)) 16384 else 8192)
            }
            if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composer.h(pageContent)) 131072 else 65536)
            }
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12493) == 74898 && composer.x()) {
                composer.L()
            } else {
                // Checked only when the body runs: -1 throws IllegalArgumentException with a
                // message built by h2.e0_2.i. A bypassed run never reaches this check.
                if (beyondViewportPageCount < 0) {
                    val message = h2.e0_2.i(beyondViewportPageCount, "beyondViewportPageCount should be greater than or equal to 0, you selected ")
                    throw IllegalArgumentException(message.toString())
                }
                val stateBits = dirty and 0x70
                var pageCountProvider = composer.G()
                val empty = w0.l_2.a
                // stateBits == 32 means state's slot holds its higher value; both providers built
                // from state (argument 1 here, 0 below) are rebuilt together whenever that
                // happens.
                if (stateBits == 32 || pageCountProvider === empty) {
                    pageCountProvider = f0.g_2(state, 1)
                    composer.b0(pageCountProvider)
                }
                pageCountProvider as () -> Any?
                val shifted = dirty shr 3
                val stateFlags = shifted and 0xe
                val dirty1Shifted = dirty1 shr 12
                // Gathers the slots the item provider depends on into one word: state in 0xe,
                // pageContent moved down from 0x70000 to 0x70, and key moved up from 0x70 to
                // 0x380.
                val providerFlags = stateFlags or (dirty1Shifted and 0x70) or ((dirty1 shl 3) and 0x380)
                val latestContent = w0.p_2.Q(pageContent, composer)
                val latestKey = w0.p_2.Q(key, composer)
                // Each dependency uses the same test. If the slot xor its half-mask is above the
                // threshold, the caller gave no answer and composer.f decides. If the slot equals
                // the threshold exactly, it counts as changed without comparing.
                val providerChanged = ((((providerFlags and 0xe) xor 6) > 4 && composer.f(state)) || (providerFlags and 6) == 4) or
                        composer.f(latestContent) or composer.f(latestKey) or composer.f(pageCountProvider)
                var itemProvider = composer.G()
                if (providerChanged || itemProvider === empty) {
                    val policy = w0.s0_2.c
                    // The provider is a chain of three steps: contentState derives from the latest
                    // content, key and page count; providerState derives from contentState and
                    // state; and itemProvider is a property reference to providerState's value.
                    // Readers therefore always see the current derived value, not a snapshot.
                    val contentState = w0.p_2.G(d0.m_2(latestContent, latestKey, pageCountProvider, 1), policy)
                    val providerState = w0.p_2.G(bo.g_2(9, contentState, state), policy)
                    itemProvider = d0.l_2(0, 2, n2_2::class.java, providerState, "value", "getValue()Ljava/lang/Object;")
                    composer.b0(itemProvider)
                }
                itemProvider as KProperty0<Any?>
                var scopeHolder = composer.G()
                if (scopeHolder === empty) {
                    val holder = w0.w_2(w0.p_2.B(composer))
                    composer.b0(holder)
                    scopeHolder = holder
                }
                val coroutineScope = (scopeHolder as w0.w_2).a
                var currentPageProvider = composer.G()
                if (stateBits == 32 || currentPageProvider === empty) {
                    currentPageProvider = f0.g_2(state, 0)
                    composer.b0(currentPageProvider)
                }
                currentPageProvider as () -> Any?
                val reverseBits = dirty and 0x1c00
                val dirtyShr6 = dirty shr 6
                val dirty1Shl18 = dirty1 shl 18
                // Remaps slots so each input has one place. pageSpacing moves from 0xE000000 down
                // 6 bits to 0x380000, beyondViewportPageCount moves from 0x1C00000 to 0x70000, and
                // pageSize moves from 0x70000000 to 0x1C00000. Horizontal alignment moves from
                // dirty1's 0x380 up 18 bits to 0xE000000, and alignment moves from 0x1C00 to
                // 0x70000000.
                val policyFlags = (0xfff0 and dirty) or (dirtyShr6 and 0x70000) or (dirtyShr6 and 0x380000) or
                        (dirtyShr6 and 0x1c00000) or (dirty1Shl18 and 0xe000000) or (dirty1Shl18 and 0x70000000)
                val layoutChanged = ((((policyFlags and 0x70) xor 0x30) > 32 && composer.f(state)) || (policyFlags and 0x30) == 32) or
                        ((((policyFlags and 0x380) xor 0x180) > 256 && composer.f(contentPadding)) || (policyFlags and 0x180) == 256) or
                        ((((policyFlags and 0x1c00) xor 0xc00) > 2048 && composer.g(reverse)) || (policyFlags and 0xc00) == 2048) or
                        ((((0xe000 and policyFlags) xor 0x6000) > 16384 && composer.f(orientation)) || (policyFlags and 0x6000) == 16384)
                val alignmentChanged = ((((0xe000000 and policyFlags) xor 0x6000000) > 67108864 && composer.f(horizontalAlignment)) || (policyFlags and 0x6000000) == 67108864) or
                        layoutChanged or
                        ((((0x70000000 and policyFlags) xor 0x30000000) > 536870912 && composer.f(alignment)) || (policyFlags and 0x30000000) == 536870912) or
                        ((((policyFlags and 0x380000) xor 0x180000) > 1048576 && composer.c(pageSpacing)) || (policyFlags and 0x180000) == 1048576)
                val sizeChanged = ((((0x1c00000 and policyFlags) xor 0xc00000) > 8388608 && composer.f(pageSize)) || (policyFlags and 0xc00000) == 8388608) or
                        alignmentChanged or
                        ((((dirty1Shifted and 0xe) xor 6) > 4 && composer.f(snapPosition)) || (dirty1Shifted and 6) == 4) or
                        composer.f(currentPageProvider)
                // A double negation of the same rule: beyondViewportPageCount counts as changed
                // when its slot in policyFlags is exactly 131072, or when the slot is undecided
                // and composer.d reports a difference.
                val pageCountChanged = !(((((policyFlags and 0x70000) xor 0x30000) <= 131072) || !composer.d(beyondViewportPageCount)) &&
                        (policyFlags and 0x30000) != 131072)
                val policyChanged = sizeChanged or pageCountChanged or composer.f(coroutineScope)
                var measurePolicy = composer.G()
                // The measure policy captures eleven inputs, so any change among state, padding,
                // reverse, spacing, size, providers, alignment, page count, snap position or scope
                // produces a new policy.
                if (policyChanged || measurePolicy === empty) {
                    measurePolicy = f0.y_2(state, contentPadding, reverse, pageSpacing, pageSize, itemProvider, currentPageProvider,
                            alignment, beyondViewportPageCount, snapPosition, coroutineScope)
                    composer.b0(measurePolicy)
                }
                measurePolicy as (Any?, Any?) -> Any?
                val semanticsChanged = (((stateFlags xor 6) > 4 && composer.f(state)) || (shifted and 6) == 4) or composer.g(false)
                var semanticState = composer.G()
                if (semanticsChanged || semanticState === empty) {
                    semanticState = d0.d_2(state, false, 1)
                    composer.b0(semanticState)
                }
                semanticState as y0_2
                // Fling handling is rebuilt when state's slot or fling's slot (0x70000) holds its
                // higher value; unlike the provider checks, there is no fallback comparison here.
                val flingChanged = (stateBits == 32) or ((dirty and 0x70000) == 131072)
                var pagerFling = composer.G()
                if (flingChanged || pagerFling === empty) {
                    pagerFling = f0.p0(fling, state)
                    composer.b0(pagerFling)
                }
                pagerFling as f0.p0
                // Overscroll comes from the z.g_2.a local read through composer.k, so a different
                // provider value up the tree rebuilds the scroll handling for this pager.
                val overscroll = composer.k(z.g_2.a) as z.d_2
                val overscrollChanged = (stateBits == 32) or composer.f(overscroll)
                var pagerScroll = composer.G()
                if (overscrollChanged || pagerScroll === empty) {
                    pagerScroll = f0.n_2(state, overscroll)
                    composer.b0(pagerScroll)
                }
                pagerScroll as f0.n_2
                val semanticsModifier = androidx.compose.foundation.lazy.layout.v_2.n(modifier.j(state.y).j(state.w_3), itemProvider,
                        semanticState, orientation, scrollEnabled, reverse)
                val baseModifier = i1.l_2.a
                // With scrolling disabled, the extra o2.k_2.a element built from f0.s_2 is left
                // out, leaving only the plain base modifier.
                val scrollModifier = if (scrollEnabled) {
                    semanticsModifier.j(o2.k_2.a(baseModifier, false, f0.s_2(false, state, coroutineScope)))
                } else {
                    semanticsModifier.j(baseModifier)
                }
                // Combines state's slot with beyondViewportPageCount moved down 18 bits from
                // 0x1C00000 to 0x70, so both sit in the low slots the check below expects.
                val beyondFlags = stateFlags or ((dirty shr 18) and 0x70)
                val beyondChanged = ((((beyondFlags and 0xe) xor 6) > 4 && composer.f(state)) || (beyondFlags and 6) == 4) or
                        !(((((beyondFlags and 0x70) xor 0x30) <= 32) || !composer.d(beyondViewportPageCount)) && (beyondFlags and 0x30) != 32)
                var beyondBoundsState = composer.G()
                if (beyondChanged || beyondBoundsState === empty) {
                    beyondBoundsState = f0.m_2(state, beyondViewportPageCount)
                    composer.b0(beyondBoundsState)
                }
                beyondBoundsState as f0.m_2
                val layoutDirection = composer.k(i2.q1_2.l) as LayoutDirection
                // The modifier chain is assembled innermost first: the lazy-layout modifier with
                // beyond-bounds state and layout direction, then the scroll modifier with fling
                // and overscroll handling, then pointer input keyed on state, and finally the
                // nested scroll connection. Order matters because each step wraps the previous
                // result.
                androidx.compose.foundation.lazy.layout.v_2.a(itemProvider,
                        androidx.compose.ui.input.nestedscroll.a_2.a(
                                tt.d_2.t(androidx.compose.foundation.lazy.layout.v_2.m(scrollModifier, beyondBoundsState, state.v,
                                        reverse, layoutDirection, orientation, scrollEnabled, composer,
                                        0x200 or reverseBits or ((dirty shl 3) and 0x70000) or (dirty and 0x380000)),
                                        state, orientation, scrollEnabled, reverse, pagerFling, state.q, pagerScroll, composer, 0)
                                        .j(baseModifier.pointerInput(state, f0.j(state, null))),
                                nestedScrollConnection, null),
                        state.u, measurePolicy, composer, 0)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = f0.f_2(modifier, state, contentPadding, reverse, fling, scrollEnabled, beyondViewportPageCount, pageSpacing,
                        pageSize, nestedScrollConnection, key, alignment, snapPosition, pageContent, changed, changed1)
            }
        }

        // Returns null for a null object and for any exception from the required fields use_case,
        // asset_uri, version_id or thresholds. rules_uri is optional and becomes null when absent.
        // When a check through nc.a_2.b fails or reporting occurs, thresholds is null, but the
        // model is still created.
        @JvmStatic fun parseModel(json: JSONObject?): ec.d_2? {
            var model: ec.d_2? = null
            if (json != null) {
                try {
                    val useCase = json.getString("use_case")
                    val assetUri = json.getString("asset_uri")
                    // optString with a null fallback returns null for a missing key instead of an
                    // empty value.
                    val rulesUri = json.optString("rules_uri", null)
                    val versionId = json.getInt("version_id")
                    val manager = ec.e_2.a_5
                    // getJSONArray throws JSONException for a missing or non-array thresholds,
                    // which the outer catch turns into a null model.
                    val jsonArray = json.getJSONArray("thresholds")
                    var thresholds: FloatArray?
                    if (!nc.a_2.b(ec.e_2::class.java)) {
                        try {
                            if (!nc.a_2.b(manager) && jsonArray != null) {
                                try {
                                    val parsed = FloatArray(jsonArray.length())
                                    thresholds = parsed
                                    val length = jsonArray.length()
                                    for (i in 0 until length) {
                                        try {
                                            // getString also accepts numbers, so [0.5, 0.7]
                                            // parses. A JSONException on one element leaves that
                                            // slot at 0f and continues. A NumberFormatException,
                                            // for example from "x", escapes to the Throwable
                                            // catch, which reports it and drops all thresholds.
                                            parsed[i] = jsonArray.getString(i).toFloat()
                                        } catch (e: JSONException) {
                                        }
                                    }
                                } catch (e: Throwable) {
                                    nc.a_2.a(manager, e)
                                    thresholds = null
                                }
                            } else {
                                thresholds = null
                            }
                        } catch (e: Throwable) {
                            nc.a_2.a(ec.e_2::class.java, e)
                            thresholds = null
                        }
                    } else {
                        thresholds = null
                    }
                    model = ec.d_2(useCase, assetUri, rulesUri, versionId, thresholds)
                } catch (e: Exception) {
                }
            }
            return model
        }

        // Returns a new 18-entry list on each call, in display order as written. The first four
        // entries are ToolTier.TIER1 and the rest TIER2. Only the first ten have the fifth
        // argument set to true. Entries that set MediaType explicitly use the positional form, and
        // the others use named tag and isAiTool.
        @JvmStatic fun buildToolItems(): List<ToolItem> {
            return listOf(
                    ToolItem("remove_object", R.drawable.ic_remove_object, R.string.home_subtitle_remove,
                            R.string.banner_removal_title, true, ToolTier.TIER1, true, true,
                            tag = ToolBadge.HOT, isAiTool = true),
                    ToolItem("remove_background", R.drawable.ic_remove_bg, R.string.home_subtitle_remove_background,
                            R.string.banner_remove_background_title, true, ToolTier.TIER1, false, true,
                            tag = ToolBadge.NEW, isAiTool = true),
                    ToolItem("enhance_image", R.drawable.ic_enhance_image, R.string.home_subtitle_enhance,
                            R.string.banner_enhance_title, true, ToolTier.TIER1, true, true,
                            tag = ToolBadge.NONE, isAiTool = true),
                    ToolItem("enhance_video", R.drawable.ic_video_enhancer_black_32dp, R.string.video_enhancer_title,
                            R.string.video_enhancer_home_title, true, ToolTier.TIER1, true, false, null, null,
                            ToolBadge.NONE, MediaType.VIDEO, true),
                    ToolItem("anime", R.drawable.ic_ai_art, R.string.home_subtitle_anime, R.string.banner_anime_title,
                            true, ToolTier.TIER2, true, true,
                            tag = ToolBadge.NEW, isAiTool = true),
                    ToolItem("restyle", R.drawable.ic_effect_tool, R.string.home_subtitle_restyle,
                            R.string.banner_restyle_title, true, ToolTier.TIER2, true, true,
                            tag = ToolBadge.NONE, isAiTool = true),
                    ToolItem("hair_ai", R.drawable.ic_ai_hair_30dp, R.string.service_ai_hair_title,
                            R.string.service_ai_hair_title, true, ToolTier.TIER2, true, true,
                            tag = ToolBadge.NONE, isAiTool = true),
                    ToolItem("sky_wizard", R.drawable.ic_sky, R.string.home_subtitle_sky_wizard,
                            R.string.home_subtitle_sky_wizard, true, ToolTier.TIER2, false, true,
                            tag = ToolBadge.NONE, isAiTool = true),
                    ToolItem("passport_maker", R.drawable.ic_passport_maker, R.string.home_all_tool_passport_maker,
                            R.string.home_all_tool_passport_maker, true, ToolTier.TIER2, true, true,
                            tag = ToolBadge.NONE, isAiTool = true),
                    ToolItem("restoration", R.drawable.ic_restoration, R.string.home_subtitle_restore,
                            R.string.home_subtitle_restore, true, ToolTier.TIER2, false, true,
                            tag = ToolBadge.NONE, isAiTool = true),
                    ToolItem("remove_text", R.drawable.ic_remove_text, R.string.auto_ai_tab_text,
                            R.string.auto_ai_tab_text, false, ToolTier.TIER2, false, true,
                            tag = ToolBadge.NONE, isAiTool = true),
                    ToolItem("remove_wire", R.drawable.ic_remove_line, R.string.auto_ai_tab_wire,
                            R.string.auto_ai_tab_wire, false, ToolTier.TIER2, false, true,
                            tag = ToolBadge.NONE, isAiTool = true),
                    ToolItem("filters", R.drawable.ic_filter_30dp, R.string.editor_preview_tab_Filters,
                            R.string.editor_preview_tab_Filters, false, ToolTier.TIER2, false, true, null, null,
                            ToolBadge.NONE, MediaType.PHOTO, false),
                    ToolItem("adjust", R.drawable.ic_editor_32, R.string.editor_tool_adjust,
                            R.string.editor_tool_adjust, false, ToolTier.TIER2, false, false, null, null,
                            ToolBadge.NONE, MediaType.PHOTO, false),
                    ToolItem("stickers", R.drawable.ic_stickers, R.string.editor_tool_stickers,
                            R.string.editor_tool_stickers, false, ToolTier.TIER2, false, false, null, null,
                            ToolBadge.NONE, MediaType.PHOTO, false),
                    ToolItem("add_text", R.drawable.ic_add_text, R.string.editor_tool_text, R.string.editor_tool_text,
                            false, ToolTier.TIER2, false, false, null, null,
                            ToolBadge.NONE, MediaType.PHOTO, false),
                    ToolItem("ai_skin", R.drawable.tool_ai_skin, R.string.service_ai_skin_title,
                            R.string.service_ai_skin_title, false, ToolTier.TIER2, false, true, null, null,
                            ToolBadge.NONE, MediaType.PHOTO, true),
                    ToolItem("photo_collage", R.drawable.tool_photo_collage, R.string.editor_tool_photo_collage,
                            R.string.editor_tool_photo_collage, false, ToolTier.TIER2, false, false, null, null,
                            ToolBadge.NONE, MediaType.PHOTO, false)
            )
        }

        // Checks Configuration's two color mode fields separately: 0x3 is the wide color gamut
        // mask and 0xc the HDR mask. When config and oldConfig differ in one of them, newConfig
        // gets oldConfig's bits for it ORed in through ab.o_2.o. Example: oldConfig with gamut
        // bits 2 and newConfig colorMode 0 produces the value 2.
        @JvmStatic fun syncColorMode(
                config: Configuration,
                oldConfig: Configuration,
                newConfig: Configuration
        ) {
            if ((config.colorMode and 3) != (oldConfig.colorMode and 3)) {
                // The OR never clears bits already in newConfig; it only adds oldConfig's bits for
                // that field.
                ab.o_2.o(newConfig, newConfig.colorMode or (oldConfig.colorMode and 3))
            }
            if ((config.colorMode and 0xc) != (oldConfig.colorMode and 0xc)) {
                // Reads newConfig.colorMode again, so a value written by the first call is
                // included when the HDR bits are added.
                ab.o_2.o(newConfig, newConfig.colorMode or (oldConfig.colorMode and 0xc))
            }
        }

        // Writes runs of alternating values starting at startIndex and returns the number of cells
        // written, not the end position. Example: runs [2, 1, 3] from index 0 with true writes T T
        // F T T T and returns 6. A zero run flips the value without writing anything. Running past
        // result's end throws ArrayIndexOutOfBoundsException after partial writes.
        @JvmStatic fun fillAlternatingRuns(
                result: BooleanArray,
                startIndex: Int,
                runs: IntArray,
                initialValue: Boolean
        ): Int {
            var position = startIndex
            var value = initialValue
            val length = runs.size
            var totalLength = 0
            // Fill the boolean array with alternating runs
            for (runIndex in 0..< length) {
                val run = runs[runIndex]
                for (i in 0..< run) {
                    result[position++] = value
                }
                totalLength += run
                value = !value
            }
            return totalLength
        }

        // Looks up the entry name and discards it. Any exception from the lookup, such as for a
        // view without an id, is swallowed, so the method never throws.
        @JvmStatic fun readResourceName(view: View) {
            try {
                view.context.resources.getResourceEntryName(view.id)
            } catch (_: Exception) {
                // A view without a resource entry is ignored
            }
        }

        // First removes stale cached files for this module, then either hands the expected file to
        // the ready callback at once or starts a download into it. Files are named
        // moduleId_version: for module "abc" at version 3, "abc_2" is deleted and "abc_3" is kept.
        @JvmStatic fun cacheRemoteAsset(
                remote: ec.d_2,
                callback: ArrayList<Any?>) {
            val cacheDir: File? = ec.g_2.b()
            val version = remote.d
            val moduleId = remote.a
            if (cacheDir != null) {
                val files = cacheDir.listFiles()
                if (files != null && files.isNotEmpty()) {
                    // Delete cached files of older versions of this model
                    val currentVersionPrefix = "${moduleId}_$version"
                    files.forEach { file ->
                        val fileName = file.name
                        // The checks are plain prefix tests, so "abc_30" also starts with "abc_3"
                        // and is kept. Any file whose name merely starts with moduleId, such as
                        // "abcd", is deleted when it does not match that prefix.
                        if (fileName.startsWith(moduleId, false) && !fileName.startsWith(currentVersionPrefix, false)) {
                            file.delete()
                        }
                    }
                }
            }
            val expectedCacheName = "${moduleId}_$version"
            val onReady = d2_2(callback, 8)
            val assetUri = remote.b
            // ec.g_2.b() is read again here. If it returns null, File with a null parent resolves
            // the name on its own, relative to the process working directory.
            val cachedFile = File(ec.g_2.b(), expectedCacheName)
            if (cachedFile.exists()) {
                // Only the file's existence is checked; a partial or empty file with the expected
                // name is handed to onReady as it stands.
                onReady.b(cachedFile)
            } else {
                // The download runs through dc.j's execute with onReady as its callback, so the
                // caller's list receives the result only after that task finishes.
                dc.j(assetUri, cachedFile, onReady).execute()
            }
        }
    }
}
