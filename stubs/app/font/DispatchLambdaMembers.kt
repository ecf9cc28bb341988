/*
 * Members of real Compose and Lifecycle classes under the names DispatchLambda calls them by. Each
 * hands on to the real member.
 */
package app.font

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** FontWeight.weight. */
internal val FontWeight.a: Int
    get() = weight

/** FontWeight.compareTo. */
internal fun FontWeight.a(other: FontWeight): Int = compareTo(other)

/** FontWeight.Normal (400). */
internal val FontWeight.Companion.b: FontWeight
    get() = Normal

/** FontWeight.Medium (500). */
internal val FontWeight.Companion.c: FontWeight
    get() = Medium

/** Font.weight. */
internal val Font.b: FontWeight
    get() = weight

/** Font.style. */
internal val Font.c: FontStyle
    get() = style

/** Font.loadingStrategy. */
internal val Font.e: FontLoadingStrategy
    get() = loadingStrategy

/** FontListFontFamily.fonts. */
internal val FontListFontFamily.c: List<Font>
    get() = fonts

/** Lifecycle.addObserver. */
internal fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

/** Lifecycle.currentState. */
internal fun Lifecycle.b(): Lifecycle.State = currentState
