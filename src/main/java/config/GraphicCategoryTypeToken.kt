package config

import com.google.gson.reflect.TypeToken
import ixvelio.app.remove.snapbg.data.editor.ImageGraphicCategory

/** The type List<ImageGraphicCategory> of the graphic categories' JSON (KEY_SNAP_BG_EDITOR_INSERT_LAYER_CATEGORY). */
class GraphicCategoryTypeToken : TypeToken<List<ImageGraphicCategory>>()
