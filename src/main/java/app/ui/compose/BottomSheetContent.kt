/*
 * Emits a column whose modifier is padded by the insets that `content` returns and carries a
 * graphics-layer block driven by the `contentKey` animatable. If `sheetContent` is present, it
 * nests a box inside the column with merged drag-handle semantics and renders `sheetContent`
 * there; `footer` is then rendered in the column scope. Each node is set up in a fixed order:
 * start or reuse the node, then set the measure policy, composition locals, key hash and modifier.
 * Every start call is matched by an `end` call in reverse order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose

import androidx.compose.ui.Modifier as FillElement
import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.ComposableLambda
import layer.GraphicsLayerBlock
import androidx.compose.foundation.layout.Arrangement
import layout.BoxLayout
import layout.ColumnLayout
import layout.ColumnScopeInstance
import layout.InsetsLocals
import layout.InsetsPaddingElement
import androidx.compose.foundation.layout.WindowInsets
import node.NodeOps
import resources.StringResources
import runtime.Composables
import androidx.compose.runtime.Composer
import androidx.compose.ui.semantics.semantics
import support.NodeUpdates
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import ixvelio.app.remove.R
import androidx.compose.animation.core.AnimationVector1D

/**
 * Holds everything the sheet body needs and is invoked as a two-argument function taking the
 * composer and the changed flags.
 */
class BottomSheetContent(
    @JvmField val content: (Composer, Int) -> WindowInsets,
    @JvmField val contentKey: Animatable<Float, AnimationVector1D>,
    @JvmField val sheetContent: ((Composer, Int) -> Unit)?,
    @JvmField val sheetState: SheetState,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val scope: CoroutineScope,
    @JvmField val footer: ComposableLambda
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        // The low two bits of p1 are the changed flags: a value of 2 with a skipping composer
        // means nothing changed, so the whole body is skipped (p1 = 2 skips, p1 = 3 recomposes).
        if (((p1 as Number).toInt() and 0x3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierCompanion = Modifier.Companion
            val fillModifier: FillElement = androidx.compose.foundation.layout.d_2.a
            val insets = content(composer, 0)
            val insetsLocal = InsetsLocals.insetsLocal

            val parentModifier = com.bumptech.glide.c_2.n(fillModifier, InsetsPaddingElement(insets, 1))
            val animatable = contentKey
            val keyChanged = composer.changedInstance(animatable)
            // Remembered slots are read in a fixed order, so this read must stay at the same
            // position in every composition.
            var layerBlock = composer.rememberedValue()
            val empty = Composer.Empty
            // The layer block is cached until the animated value instance changes
            if (keyChanged || layerBlock === empty) {
                layerBlock = GraphicsLayerBlock(animatable, 25)
                composer.updateRememberedValue(layerBlock)
            }
            val graphicsLayerModifier = androidx.compose.ui.graphics.a_2.a(parentModifier, layerBlock as (Any?) -> Unit)

            // The column stacks its children from the top and aligns them to the start edge.
            val measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            // Despite its name, this holds the compound key hash, which is later compared with the
            // remembered hash.
            val compositionLocalMap = composer.compoundKeyHash
            val compositionLocal = composer.currentCompositionLocalMap

            val parentColumnModifier = com.bumptech.glide.c_2.w(graphicsLayerModifier, composer)
            val applier = NodeOps.Constructor
            composer.startReusableNode()
            // A new node is built with the constructor only while inserting; on recomposition the
            // existing node is reused.
            if (composer.inserting) composer.createNode(applier) else composer.useNode()

            val updateMeasurePolicy = NodeOps.SetMeasurePolicy
            Composables.set(measurePolicy, updateMeasurePolicy, composer)

            val updateCompositionLocal = NodeOps.SetCompositionLocals
            Composables.set(compositionLocal, updateCompositionLocal, composer)

            val updateCompositionCache = NodeOps.SetCompositeKeyHash
            // The key hash is written only on insertion or when the stored hash differs, so
            // unchanged compositions do no update.
            if (composer.inserting || composer.rememberedValue() != compositionLocalMap) {
                NodeUpdates.updateKeyHash(compositionLocalMap, composer, compositionLocalMap, updateCompositionCache)
            }

            val updateModifier = NodeOps.SetModifier
            Composables.set(parentColumnModifier, updateModifier, composer)

            val columnScope = ColumnScopeInstance
            // The fixed-key replace group wraps the optional box, so switching `sheetContent`
            // between null and non-null replaces only this group's contents; it is closed by
            // end(false) below.
            composer.startReplaceGroup(-1636564008)

            if (sheetContent != null) {
                // The three descriptions are resolved on every pass and fed into changed() below,
                // so a locale change rebuilds the semantics block.
                val collapseDescription = StringResources.stringResource(R.string.m3c_bottom_sheet_collapse_description, composer)
                val dismissDescription = StringResources.stringResource(R.string.m3c_bottom_sheet_dismiss_description, composer)
                val expandDescription = StringResources.stringResource(R.string.m3c_bottom_sheet_expand_description, composer)

                val columnModifier = columnScope.align(modifierCompanion, Alignment.CenterHorizontally)

                val state = sheetState
                // Non-short-circuit `or` makes every changed() call run on each pass, keeping the
                // slot sequence stable; with `||` an early true would skip slots and misalign
                // later reads.
                val stateChanged = composer.changed(state) or composer.changed(dismissDescription)
                val dismiss = onDismiss
                val dismissChanged = stateChanged or composer.changed(dismiss) or composer.changed(expandDescription)
                val sheetScope = scope
                val scopeChanged = dismissChanged or composer.changedInstance(sheetScope) or composer.changed(collapseDescription)
                var semanticsBlock = composer.rememberedValue()
                if (scopeChanged || semanticsBlock === empty) {
                    // Rebuilt only when the state, dismiss callback, scope or any description
                    // changes; otherwise the remembered block is reused.
                    semanticsBlock = DragHandleSemantics(state, dismissDescription, expandDescription, collapseDescription, dismiss, sheetScope)
                    composer.updateRememberedValue(semanticsBlock)
                }

                // Passing true merges the descendants' semantics into the box's node.
                val semanticsModifier = columnModifier.semantics(true, semanticsBlock as (Any?) -> Unit)

                // The box places content at the top start and does not pass minimum constraints on
                // to its children.
                val measurePolicyBox = BoxLayout.measurePolicy(Alignment.TopStart, false)
                val compositionLocalMapBox = composer.compoundKeyHash
                val compositionLocalBox = composer.currentCompositionLocalMap
                val boxModifier = com.bumptech.glide.c_2.w(semanticsModifier, composer)

                composer.startReusableNode()
                if (composer.inserting) composer.createNode(applier) else composer.useNode()

                Composables.set(measurePolicyBox, updateMeasurePolicy, composer)

                Composables.set(compositionLocalBox, updateCompositionLocal, composer)

                if (composer.inserting || composer.rememberedValue() != compositionLocalMapBox) {
                    NodeUpdates.updateKeyHash(compositionLocalMapBox, composer, compositionLocalMapBox, updateCompositionCache)
                }

                Composables.set(boxModifier, updateModifier, composer)

                sheetContent(composer, 0)
                // Closes the box node opened inside the replace group.
                composer.end(true)
            }

            composer.end(false)

            // The footer runs after the replace group closes, so it is laid out below the optional
            // box within the same column.
            footer.invoke(columnScope, composer, 6)

            // Closes the column node started before the measure policy was set.
            composer.end(true)
        }
        return Unit
    }
}
