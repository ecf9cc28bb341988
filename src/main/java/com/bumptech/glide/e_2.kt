/* App image helpers (and the passport maker's size list composable, Compose's Dialog) under a Glide-named class (com.bumptech.glide.e_2). */
package com.bumptech.glide

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.IOException
import androidx.compose.runtime.Composable
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import kotlinx.serialization.builtins.nullable

object e_2 {
    /** The cached Filled.Check icon (Material icons' _check). */
    @JvmField var a_5: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** kotlinx.serialization's KSerializer.nullable. */
    @JvmStatic
    fun K(serializer: kotlinx.serialization.KSerializer<Any?>): kotlinx.serialization.KSerializer<Any?> =
        (serializer as kotlinx.serialization.KSerializer<Any>).nullable


    /** The width and height of the image at [uri], or null when there is none or it can't be read as an image. */
    @JvmStatic
    fun I(context: Context, uri: Uri?): Pair<Int, Int>? {
        if (uri == null) return null
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        try {
            // With inJustDecodeBounds the decode returns no bitmap and only fills in the size.
            val stream = context.contentResolver.openInputStream(uri) ?: return null
            stream.use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: IOException) {
            return null
        } catch (e: SecurityException) {
            return null
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) return null
        return Pair(options.outWidth, options.outHeight)
    }

    /** Whether there are adjust filters to group (the photo editor's GPUImage adjust builders). */
    @JvmStatic
    fun S(filters: List<GPUImageFilter>): Boolean = filters.isNotEmpty()

    /** The adjust filters as one GPUImage group, run in list order. */
    @JvmStatic
    fun d0(filters: List<GPUImageFilter>): GPUImageFilterGroup = GPUImageFilterGroup(filters)

    /** The group of the adjust filters of [items] set to their values in [state] (defaults elsewhere). */
    @JvmStatic
    fun e0(
        items: List<ixvelio.app.remove.screen.editor.adjustment.AdjustItem>,
        state: ixvelio.app.remove.screen.editor.adjustment.AdjustState,
    ): GPUImageFilterGroup {
        val filters = app.editor2.AdjustmentProvider.getFilters()
        app.editor2.AdjustmentProvider.applyState(filters, state)
        val ids = items.map { it.id }.toSet()
        return GPUImageFilterGroup(filters.filter { (it as? app.editor2.AdjustFilter)?.adjustId in ids })
    }

    /** The passport maker's list of sizes (an app composable): hands on to PassportTemplateScreen. */
    @Composable
    @JvmStatic
    fun s(
        viewModel: ixvelio.app.remove.passportmaker.screen.home.PassportMakerHomeViewModel,
        onBack: () -> Unit,
        onTemplateSelected: (ixvelio.app.remove.passportmaker.data.PassportTemplate) -> Unit,
        onProClick: () -> Unit,
        onClose: () -> Unit,
        onManagePhotoAccess: () -> Unit,
    ) {
        ixvelio.app.remove.passportmaker.screen.home.PassportTemplateScreen(
            viewModel, onBack, onTemplateSelected, onProClick, onClose, onManagePhotoAccess,
        )
    }

    /** A screen entry's title (an app composable). */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun c(item: screenmodels.ScreenItem, modifier: androidx.compose.ui.Modifier) {
        androidx.compose.material3.Text(item.title, modifier)
    }

    /** Compose's Dialog(onDismissRequest, properties, content), called with an explicit composer. */
    @JvmStatic
    fun h(onDismissRequest: () -> Any?, properties: h3.u_2, content: androidx.compose.runtime.internal.ComposableLambda,
          composer: androidx.compose.runtime.Composer, changed: Int) {
        val dialog: @Composable () -> Unit = {
            androidx.compose.ui.window.Dialog({ onDismissRequest() }, properties.properties) {
                content.invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (dialog as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}
