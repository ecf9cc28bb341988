/*
 * Works as one function object whose invoke picks an action by kind and casts the two stored
 * values, owner and captured, to whatever that action needs, while input is the call's argument.
 * Kind 14 resolves a font request. It narrows the family's fonts by style and weight, using
 * closestWeight when nothing matches exactly. It then tries the fonts in order through a locked
 * two-level typeface cache. It returns either a finished result or one that waits on a coroutine
 * loading fonts that are not cached yet. The other kinds register or remove listeners, callbacks
 * and runnables, place layers, or forward values, and some return a z1_2 built from the same pair.
 */
package app.font

import android.content.Context
import android.view.View

import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner

import app.ui.layout.a2_2
import app.ui.layout.z1_2

import f2.v0_2

import gq.i0_2

import i2.d1_2
import i2.e1_2
import i2.t0_2
import i2.u0_2
import i2.y3
import i2.z3

import j7.j0_2

import kotlin.jvm.internal.Lambda

import androidx.compose.ui.text.font.GenericFontFamily
import v2.f0_2
import androidx.compose.ui.text.font.Font
import v2.k0_2
import v2.l0_2
import v2.m0_2
import v2.n0_2
import v2.p_2
import androidx.compose.ui.text.font.FontListFontFamily
import v2.v_2
import androidx.compose.ui.text.font.FontWeight

import w.j1_2

import w0.n2_2
import kotlinx.coroutines.CoroutineStart

/**
 * The cast in each branch is checked only when invoke runs, so a kind paired with owner or
 * captured of another type fails with ClassCastException at call time, not at construction.
 */
class DispatchLambda(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val captured: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Picks the font list for the request, loads what it can right away and starts async loading for the rest
    private fun resolveFonts(input: Any?): Any? {
        // This callback is not called here; it is only handed to the async loader built at 169.
        @Suppress("UNCHECKED_CAST")
        val onAsyncCompletion = input as (Any?) -> Unit
        val resolver = owner as p_2
        val fontListAdapter = resolver.d
        val request = captured as k0_2
        val platformLoader = resolver.a
        val createDefaultTypeface = resolver.f
        // Family may be null, and the fallback at 179 treats null like v2.l_2.
        val family = request.a
        var result: Any? = null
        if (family is FontListFontFamily) {
            val fonts: List<Font> = family.c
            val weight = request.b
            val style = request.c
            // An exact match needs both the same weight and a style that v_2.a accepts; every such
            // font is kept, in list order.
            var matching = fonts.filter { it.b == weight && v_2.a(it.c, style) }
            if (matching.isEmpty()) {
                val sameStyle = fonts.filter { v_2.a(it.c, style) }
                // Style outranks weight: fonts of the requested style are searched first, and only
                // if there are none does the whole list compete on weight.
                val candidates = if (sameStyle.isNotEmpty()) sameStyle else fonts
                val belowNormal = weight.a(FontWeight.b)
                val target = weight.a
                // Light requests look downward first, and requests above FontWeight.c look upward first.
                // In between, the search first looks up to FontWeight.c and then at or above it.
                if (belowNormal < 0) {
                    // Example: target 300 with candidates 200, 400 and 500 gives lower 200 and
                    // higher 400; preferring lower returns 200, and candidates only above 300
                    // would yield the lightest of them.
                    val best = closestWeight(candidates, target, null, null, true)
                    matching = candidates.filter { it.b == best }
                } else {
                    val medium = FontWeight.c
                    if (weight.a(medium) > 0) {
                        // Example: target 700 with candidates 500 and 800 gives lower 500 and
                        // higher 800, and preferring higher returns 800.
                        val best = closestWeight(candidates, target, null, null, false)
                        matching = candidates.filter { it.b == best }
                    } else {
                        val best = closestWeight(candidates, target, null, medium, false)
                        matching = candidates.filter { it.b == best }
                        // A null best weight matches no font, so this is empty only when no
                        // candidate lies at or below FontWeight.c, and the search repeats over
                        // weights at or above it.
                        if (matching.isEmpty()) {
                            val bestAbove = closestWeight(candidates, target, FontWeight.c, null, false)
                            matching = candidates.filter { it.b == bestAbove }
                        }
                    }
                }
            }
            // The same cache object goes to the async loader at 169, so typefaces loaded later
            // land where this loop reads them.
            val typefaceCache = fontListAdapter.a
            var index = 0
            // Stays null until a font with strategy 2 is found uncached; whether it is null
            // decides at 165 between a finished and an async result.
            var pending: MutableList<Font>? = null
            // Fonts are tried in priority order and the first one that yields a typeface ends the
            // search; once the list is used up, the default typeface is created instead.
            while (true) {
                val loaded: Pair<List<Font>?, Any?>
                if (index < matching.size) {
                    val font = matching[index]
                    val strategy = font.e
                    // The strategy is tested against 0, 1 and 2; 0 goes to the branch at 138 where
                    // failure throws, 1 skips failures, 2 uses only cached typefaces, and any
                    // other value throws.
                    if (!bc.n_2.j(strategy, 0)) {
                        if (bc.n_2.j(strategy, 1)) {
                            // The lookup tries the store in typefaceCache.a and then the one in
                            // typefaceCache.b, both under typefaceCache.c's lock.
                            val cached = synchronized(typefaceCache.c as fi.b_2) {
                                val key = v2.i_2(font)
                                (typefaceCache.a as u2.b_2).a(key) as v2.h_2?
                                    ?: (typefaceCache.b as u2.c_2).a(key) as v2.h_2?
                            }
                            val typeface: Any?
                            if (cached != null) {
                                typeface = cached.a
                            } else {
                                // an optional font that fails to load is skipped
                                typeface = runCatching { platformLoader.d(font) }.getOrNull()
                                // The outcome is passed to v2.k_2.c with the cache even when
                                // loading gave null.
                                v2.k_2.c(typefaceCache, font, platformLoader, typeface)
                            }
                            if (typeface == null) {
                                index++
                                continue
                            }
                            // Deferred fonts gathered so far rank above this one, so they travel
                            // with it for the async loader to try.
                            loaded = Pair(pending, com.bumptech.glide.c_2.B(request.d, typeface, font, request.b, request.c))
                        } else {
                            if (!bc.n_2.j(strategy, 2)) {
                                throw IllegalStateException("Unknown font type $font")
                            }
                            val key = v2.i_2(font)
                            val cached = synchronized(typefaceCache.c as fi.b_2) {
                                (typefaceCache.a as u2.b_2).a(key) as v2.h_2?
                                    ?: (typefaceCache.b as u2.c_2).a(key) as v2.h_2?
                            }
                            if (cached == null) {
                                // not cached yet: load it later
                                if (pending == null) pending = mutableListOf(font) else pending.add(font)
                                index++
                                continue
                            }
                            val typeface = cached.a
                            // A cached entry holding no typeface is skipped and is not queued for
                            // loading again.
                            if (typeface == null) {
                                index++
                                continue
                            }
                            loaded = Pair(pending, com.bumptech.glide.c_2.B(request.d, typeface, font, request.b, request.c))
                        }
                    } else {
                        // Strategy 0 fonts are required: a load error or a null typeface raises
                        // IllegalStateException naming the font rather than moving on.
                        val cached = synchronized(typefaceCache.c as fi.b_2) {
                            val key = v2.i_2(font)
                            (typefaceCache.a as u2.b_2).a(key) as v2.h_2?
                                ?: (typefaceCache.b as u2.c_2).a(key) as v2.h_2?
                        }
                        val typeface: Any?
                        if (cached != null) {
                            typeface = cached.a
                        } else {
                            typeface = try {
                                platformLoader.d(font)
                            } catch (e: Exception) {
                                throw IllegalStateException("Unable to load font $font", e)
                            }
                            v2.k_2.c(typefaceCache, font, platformLoader, typeface)
                        }
                        if (typeface == null) {
                            throw IllegalStateException("Unable to load font $font")
                        }
                        loaded = Pair(pending, com.bumptech.glide.c_2.B(request.d, typeface, font, request.b, request.c))
                    }
                } else {
                    // No listed font produced a typeface, so createDefaultTypeface builds one from
                    // the whole request, and any deferred fonts still go along.
                    loaded = Pair(pending, createDefaultTypeface.invoke(request))
                }
                val pendingFonts = loaded.first
                val resolvedTypeface = loaded.second
                // With nothing deferred the typeface is final and m0_2 wraps it with true.
                if (pendingFonts == null) {
                    result = m0_2(resolvedTypeface, true)
                    break
                }
                // The typeface found so far serves as the loader's fallback while the deferred
                // fonts are tried.
                val asyncLoader = v2.g_2(pendingFonts, resolvedTypeface, request, fontListAdapter.a, onAsyncCompletion, platformLoader)
                // The loader is handed to i0_2.x with fontListAdapter.b and
                // CoroutineStart.UNDISPATCHED, and l0_2 wraps the same loader as the result.
                i0_2.x(fontListAdapter.b, null, CoroutineStart.UNDISPATCHED, v2.s_2(asyncLoader, null), 1)
                result = l0_2(asyncLoader)
                break
            }
        }
        // Families other than FontListFontFamily reach this point. Null or v2.l_2 maps to the platform default,
        // and GenericFontFamily maps to its own lookup; anything else throws.
        if (result == null) {
            val platformAdapter = resolver.e
            // Only null, v2.l_2 and GenericFontFamily are handled here; any other family, such as
            // a non-list custom one, ends in the throw at 188.
            val isDefault = family == null || family is v2.l_2
            val typefaceFactory = platformAdapter.b as f0_2
            val style = request.c
            val weight = request.b
            val platformResult = when {
                isDefault -> m0_2(typefaceFactory.k(style, weight), true)
                family is GenericFontFamily -> m0_2(typefaceFactory.g(family, weight, style), true)
                else -> null
            }
            result = platformResult ?: throw IllegalStateException("Could not load font")
        }
        return result
    }

    // Weight nearest to the target within the optional bounds; an exact match wins at once
    private fun closestWeight(candidates: List<Font>, target: Int, min: FontWeight?, max: FontWeight?, preferLower: Boolean): FontWeight? {
        var lower: FontWeight? = null
        var higher: FontWeight? = null
        for (index in candidates.indices) {
            val weight = candidates[index].b
            // Both bounds are inclusive, so a weight equal to min or max stays a candidate.
            if (min != null && weight.a.compareTo(min.a) < 0) continue
            if (max != null && weight.a.compareTo(max.a) > 0) continue
            if (weight.a < target) {
                if (lower == null || weight.a > lower.a) lower = weight
            } else if (weight.a <= target) {
                lower = weight
                higher = weight
                break
            } else if (higher == null || weight.a < higher.a) {
                higher = weight
            }
        }
        // Returns null only when no candidate passes the bounds.
        return if (preferLower) lower ?: higher else higher ?: lower
    }

    /**
     * Branches that build nothing return Unit; kinds above 16 and negative kinds all fall to the
     * else branch.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val cache = owner as DiskCache
                val editor = captured as CacheEditor
                // Detaching happens under the cache object's own monitor, so it is serialized with
                // other code that locks the cache.
                synchronized(cache) {
                    editor.detach()
                }
                Unit
            }

            1 -> {
                val holder = owner as a2_2
                val accessCount = holder.t
                val view = captured as View
                // The insets listener, attach listener and animation callback are installed only
                // on the first call; each later call just raises the counter.
                if (accessCount == 0) {
                    val androidx_compose_ui_platform_AndroidComposeViewAttachStateObserver = holder.u
                    ViewCompat.setOnApplyWindowInsetsListener(view, androidx_compose_ui_platform_AndroidComposeViewAttachStateObserver)

                    // Insets are requested right away only when the view is already attached to a
                    // window.
                    if (view.isAttachedToWindow)
                        view.requestApplyInsets()

                    view.addOnAttachStateChangeListener(androidx_compose_ui_platform_AndroidComposeViewAttachStateObserver)
                    ViewCompat.setWindowInsetsAnimationCallback(view, androidx_compose_ui_platform_AndroidComposeViewAttachStateObserver)
                }
                holder.t = accessCount + 1
                return z1_2(0, holder, view)
            }

            2 -> {
                val handlerContext = owner as hq.d_2
                // Only this runnable is removed from the handler; other posted work stays queued.
                handlerContext.b.removeCallbacks(captured as cg.l_2)
                Unit
            }

            3 -> {
                val context = owner as Context
                val callbacks = captured as t0_2
                // Registration goes to the application context, not to the context passed in.
                context.applicationContext.registerComponentCallbacks(callbacks)
                return z1_2(1, context, callbacks)
            }

            4 -> {
                val context = owner as Context
                val callbacks = captured as u0_2
                context.applicationContext.registerComponentCallbacks(callbacks)
                return z1_2(2, context, callbacks)
            }

            5 -> {
                val registry = owner as d1_2
                val listener = captured as e1_2
                // The removal holds registry.d's lock so it does not race other access to
                // registry.f.
                synchronized(registry.d) {
                    registry.f.remove(listener)
                }
                Unit
            }

            6 -> {
                val owners = input as i2.k_2
                val wrapped = owner as z3
                when {
                    // When wrapped.c is set, the call does nothing.
                    wrapped.c -> {}
                    else -> {
                        val lifecycle = owners.a.lifecycle
                        val content = captured as e1.d_2
                        wrapped.e = content
                        val currentLifecycle = wrapped.d
                        // The first call stores the lifecycle and registers wrapped with it; later
                        // calls only push new content through wrapped.b.j once the lifecycle is at
                        // least CREATED.
                        if (currentLifecycle == null) {
                            wrapped.d = lifecycle
                            lifecycle.a(wrapped)
                        } else if (lifecycle.b().compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0) {
                            val registrationWrapper = y3(wrapped, content, 1)
                            wrapped.b.j(e1.d_2(-2000640158, registrationWrapper, true))
                        }
                    }
                }
                Unit
            }

            7 -> {
                val controller = owner as j0_2
                controller.x(captured as LifecycleOwner)
                return l7.r_2()
            }

            8 -> {
                val state = owner as n2_2
                return z1_2(3, state, captured as l7.i_2)
            }

            9 -> {
                // The handler sees the throwable first, then the queue is closed with it and
                // drained.
                val throwable = input as Throwable
                val handler = owner as SingleArgLambda
                handler.invoke(throwable)
                val cancellable = captured as v8.i_2
                (cancellable.c as iq.e_2).i(false, throwable)
                do {
                    val polled = (cancellable.c as iq.e_2).o()
                    // a failed poll ends the drain
                    val element = if (polled is iq.k_2) null else polled
                    if (element != null) o4.s_2.d.invoke(element, throwable)
                } while (element != null)
                Unit
            }

            10 -> {
                val updater = oq.c_2.h
                val waiter = captured as oq.b_2
                val mutex = owner as oq.c_2
                // The updater field is set to waiter.b before mutex.b is called with the same
                // value.
                updater.set(mutex, waiter.b)
                mutex.b(waiter.b)
                Unit
            }

            11 -> {
                val scope = input as f2.u0_2
                val layer = captured as p1.p_2
                // Kinds 11 and 12 make the same placement call at offset 0, 0 and differ only in
                // which layer field they pass.
                f2.u0_2.i(scope, owner as v0_2, 0, 0, layer.n, 4)
                Unit
            }

            12 -> {
                val scope = input as f2.u0_2
                val layer = captured as p1.v0_2
                f2.u0_2.i(scope, owner as v0_2, 0, 0, layer.D, 4)
                Unit
            }

            13 -> {
                val scope = input as f2.u0_2
                val placeable = owner as v0_2
                val layer = captured as v.b0_2
                val position = layer.c.l()
                val minimumTouchTargetSize = v8.f_2.a(0, 0)
                // The placeable is handed to f2.u0_2.a before d0 is called with a size that
                // d3.h_2.c derives from v8.f_2.a(0, 0) and placeable.e.
                f2.u0_2.a(scope, placeable)
                placeable.d0(d3.h_2.c(minimumTouchTargetSize, placeable.e), position, null)
                Unit
            }

            14 -> return resolveFonts(input)
            15 -> {
                val result = input as n0_2
                val typefaceRequestCache = owner as v8.b_2
                val lock = typefaceRequestCache.a as fi.b_2
                val typefaceRequest = captured as k0_2
                // Under the cache lock, a result for which a() is true is stored for the request;
                // any other result removes the request's entry.
                synchronized(lock) {
                    if (result.a())
                        (typefaceRequestCache.b as u2.b_2).b(typefaceRequest, result)
                    else
                        (typefaceRequestCache.b as u2.b_2).c(typefaceRequest)
                }
                Unit
            }

            16 -> {
                val source = owner as j1_2
                val interactionList = source.j
                val pressInteraction = captured as j1_2
                // The interaction is appended to the source's list before the z1_2 is built from
                // both.
                interactionList.add(pressInteraction)
                return z1_2(4, source, pressInteraction)
            }

            else -> {
                val state = owner as w0.t_2
                val value = input
                // The value is passed to state.x first, and then to the optional callback when one
                // was captured.
                state.x(value)
                val function1 = captured as t.e0_2?
                if (function1 != null) function1.a(value)
                Unit
            }
        }
    }
}
