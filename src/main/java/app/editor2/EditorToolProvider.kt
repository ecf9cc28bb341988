package app.editor2

import app.remove.model.MediaType
import app.remove.model.SnapService
import config.AppConfig

/** The tools of the editor's menu. */
object EditorToolProvider {

    /** The photo services that the editor offers as tools, in the order of the services config. */
    fun getTools(): List<SnapService> =
        AppConfig.getServices().filter { it.isEditorTools && it.mediaType == MediaType.PHOTO }
}
