package ixvelio.app.remove.snapbg.data.backgroundgeneration

/** The styles of background generation, as stored or bundled (JSON). */
data class BackgroundGenerationStyleResponse(
    val styles: List<BackgroundGenerationStyle>? = null,
)

/** One style of background generation: its id and name. */
data class BackgroundGenerationStyle(
    val id: String? = null,
    val name: String? = null,
)
