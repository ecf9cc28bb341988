/*
 * Gson type token capturing EditorSticker, for use when parsing JSON with Gson.
 */
package app.editor2

import com.google.gson.reflect.TypeToken
import ixvelio.app.remove.network.model.EditorSticker

class EditorStickerTypeToken : TypeToken<EditorSticker>()
