/*
 * The class com.bumptech.glide.c_2: AndroidX helpers gathered into a Glide-named
 * class. h(pairs) is androidx.core.os.bundleOf; a(image, 1) is Compose's BitmapPainter; n is Modifier.then.
 */
package com.bumptech.glide

import androidx.compose.ui.materialize
import android.os.Bundle
import androidx.core.os.bundleOf

object c_2 {

    /** A Bundle holding each pair's value under its key (bundleOf). */
    @JvmStatic
    fun h(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /** bundleOf of the pairs (zm.l_2: a = key, b = value). */
    @JvmStatic
    fun h(vararg pairs: zm.l_2): Bundle = bundleOf(*pairs.map { it.a as String to it.b }.toTypedArray())

    /** A painter that draws [image] ([kind] 1: androidx.compose.ui.graphics.painter.BitmapPainter). */
    @JvmStatic
    fun a(image: androidx.compose.ui.graphics.ImageBitmap, kind: Int): androidx.compose.ui.graphics.painter.Painter =
        when (kind) {
            1 -> androidx.compose.ui.graphics.painter.BitmapPainter(image)
            else -> throw IllegalArgumentException("Unknown painter kind $kind")
        }

    /**
     * Compose's FontSynthesis.synthesizeTypeface: the typeface made bolder when the request asks for
     * a bold weight the font lacks, and italic when it asks for a style the font lacks, as far as the
     * synthesis allows; otherwise the typeface itself.
     */
    @JvmStatic
    fun B(
        synthesis: androidx.compose.ui.text.font.FontSynthesis,
        typeface: Any,
        font: androidx.compose.ui.text.font.Font,
        weight: androidx.compose.ui.text.font.FontWeight,
        style: androidx.compose.ui.text.font.FontStyle,
    ): Any {
        if (typeface !is android.graphics.Typeface) return typeface
        val all = androidx.compose.ui.text.font.FontSynthesis.All
        val bold = androidx.compose.ui.text.font.FontWeight.W600
        val synthesizeWeight = (synthesis == all || synthesis == androidx.compose.ui.text.font.FontSynthesis.Weight) &&
            weight >= bold && font.weight < bold
        val synthesizeStyle = (synthesis == all || synthesis == androidx.compose.ui.text.font.FontSynthesis.Style) &&
            style != font.style
        if (!synthesizeWeight && !synthesizeStyle) return typeface
        val italic = androidx.compose.ui.text.font.FontStyle.Italic
        return android.graphics.Typeface.create(
            typeface,
            if (synthesizeWeight) weight.weight else font.weight.weight,
            if (synthesizeStyle) style == italic else font.style == italic,
        )
    }

    /** Modifier.then: [modifier] followed by [other]. */
    @JvmStatic
    fun n(modifier: androidx.compose.ui.Modifier, other: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier.then(other)

    /** Compose's materializeModifier (composer.materialize(modifier)). */
    @JvmStatic
    fun w(modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer): androidx.compose.ui.Modifier =
        composer.materialize(modifier ?: androidx.compose.ui.Modifier)

    /** Compose's Spacer(modifier), called with an explicit composer. */
    @JvmStatic
    fun b(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.foundation.layout.Spacer(modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}
