package ixvelio.app.remove.snapbg.screen.editor.main.menu

import android.net.Uri
import items.LayerItem
import ixvelio.app.remove.snapbg.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.snapbg.screen.editor.common.TextItem
import layer.OutlineConfig
import layer.ShadowConfig

/** The canvas background: a colour ("#RRGGBB") or an image. */
data class EditorMenuBackgroundItem(override val layerId: Int, val color: String? = null, val imageUri: Uri? = null) : LayerItem

/** An image layer (e.g. the cut-out subject), with its outline, shadow and optional starting transform. */
data class EditorMenuImageItem(
    override val layerId: Int,
    val imageUri: Uri,
    val outline: OutlineConfig = OutlineConfig(),
    val shadow: ShadowConfig = ShadowConfig(),
    val transform: LayerTransformInfo? = null,
) : LayerItem

/** A text layer in a text style. */
data class EditorMenuTextItem(override val layerId: Int, val textItem: TextItem, val transform: LayerTransformInfo? = null) : LayerItem
