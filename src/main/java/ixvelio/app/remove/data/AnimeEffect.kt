package ixvelio.app.remove.data

/** An anime style; [tryOnData] is what the try-on app opens it with. */
class AnimeEffect(styleId: String, thumbnailUrl: String?, name: String?, val tryOnData: TryOnData) :
    Effect(styleId, thumbnailUrl, name) {
    data class TryOnData(val id: String)
}
