package config

import com.google.gson.reflect.TypeToken
import ixvelio.app.remove.snapbg.data.editor.ImageGraphicCategory

/** The type List<ImageGraphicCategory> of the collection categories' JSON (KEY_SNAP_BG_EDITOR_COLLECTION_CATEGORY). */
class CollectionCategoryTypeToken : TypeToken<List<ImageGraphicCategory>>()
