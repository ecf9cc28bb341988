package ixvelio.app.remove.data

/** An AI-art effect; [tryOnData] is what the try-on app opens it with. */
data class AnimeEffect(val tryOnData: TryOnData) {
    data class TryOnData(val id: String)
}
